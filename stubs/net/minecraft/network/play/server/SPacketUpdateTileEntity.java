// Stand-in for Minecraft's tile entity update packet.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/** Carries a tile entity's update tag; the host hands it to the other side's onDataPacket. */
public class SPacketUpdateTileEntity
{
    private final BlockPos blockPos;
    private final int tileEntityType;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound)
    {
        this.blockPos = pos;
        this.tileEntityType = type;
        this.nbt = compound;
    }

    /** getPos(): the host routes the packet to the tile entity at this position */
    public BlockPos func_179823_a()
    {
        return blockPos;
    }

    /** getNbtCompound() */
    public NBTTagCompound func_148857_g()
    {
        return nbt;
    }
}
