// Stand-in for Minecraft's tile entity.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
    /** world */
    protected World field_145850_b;
    /** pos */
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    private boolean invalid;

    /** setWorld(world) */
    public void func_145834_a(World world)
    {
        this.field_145850_b = world;
    }

    /** setPos(pos) */
    public void func_174878_a(BlockPos pos)
    {
        this.field_174879_c = pos;
    }

    /** isInvalid(): true once removed from its world */
    public boolean func_145837_r()
    {
        return invalid;
    }

    /** invalidate() */
    public void func_145843_s()
    {
        this.invalid = true;
    }

    /** markDirty(): the data changed and must be saved; nothing is saved here */
    public void func_70296_d()
    {
    }

    /** readFromNBT(tag): the position */
    public void func_145839_a(NBTTagCompound compound)
    {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /** writeToNBT(tag): the position */
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // Only x, y and z are written; Minecraft also writes the tile entity's "id".
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /** getUpdatePacket(): none by default */
    @Nullable
    public SPacketUpdateTileEntity func_189518_D_()
    {
        return null;
    }

    /** getUpdateTag(): the full saved data */
    public NBTTagCompound func_189517_E_()
    {
        // This goes through writeToNBT, so subclass data is included. Minecraft's base
        // getUpdateTag writes only the id and position.
        return func_189515_b(new NBTTagCompound());
    }

    /** Forge: an update packet arrived; the base class takes nothing from it */
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
    }

    /** Forge: applies an update tag by reading it */
    public void handleUpdateTag(NBTTagCompound tag)
    {
        func_145839_a(tag);
    }
}
