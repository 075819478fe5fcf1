// Stand-in for Minecraft's tile entity update packet.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

/** Carries a tile entity's update tag; the host hands it to the other side's onDataPacket. */
public class SPacketUpdateTileEntity
{
    private final NBTTagCompound nbt;

    /**
     * The position and type are dropped; Minecraft keeps both.
     */
    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound)
    {
        this.nbt = compound;
    }

    /** getNbtCompound() */
    public NBTTagCompound func_148857_g()
    {
        return nbt;
    }
}
