// Stand-in for Electroblob's Wizardry timed tile entity (removes its block when its lifetime runs out; -1 never).
package electroblob.wizardry.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class TileEntityTimer extends TileEntity implements ITickable
{
    private int timer = 0;
    private int lifetime;

    public TileEntityTimer()
    {
        this(600);
    }

    public TileEntityTimer(int lifetime)
    {
        this.lifetime = lifetime;
    }

    /** Ticks until the block is removed, counted from placement; -1 keeps it forever. */
    public void setLifetime(int lifetime)
    {
        this.lifetime = lifetime;
        this.func_70296_d();
    }

    /** Host: the current lifetime (-1 for never). */
    public int getLifetime()
    {
        return lifetime;
    }

    @Override
    public void func_73660_a()
    {
        timer++;
        if (lifetime >= 0 && timer >= lifetime && this.field_145850_b != null && !this.field_145850_b.field_72995_K)
        {
            this.field_145850_b.func_175698_g(this.field_174879_c);
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        timer = tag.func_74762_e("timer");
        lifetime = tag.func_74762_e("maxTimer");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag)
    {
        super.func_189515_b(tag);
        tag.func_74768_a("timer", timer);
        tag.func_74768_a("maxTimer", lifetime);
        return tag;
    }
}
