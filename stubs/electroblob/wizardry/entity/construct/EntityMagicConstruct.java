// Stand-in for Electroblob's Wizardry magic construct entity (a caster and a lifetime; dies after it, -1 never).
package electroblob.wizardry.entity.construct;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.world.World;

public abstract class EntityMagicConstruct extends Entity implements IEntityOwnable
{
    /** Ticks the construct lasts; -1 for ever. */
    public int lifetime = 600;

    @Nullable
    private EntityLivingBase caster;

    public EntityMagicConstruct(World world)
    {
        super(world);
        this.func_189654_d(true);
    }

    @Nullable
    public EntityLivingBase getCaster()
    {
        return caster;
    }

    public void setCaster(@Nullable EntityLivingBase caster)
    {
        this.caster = caster;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (this.lifetime != -1 && this.field_70173_aa > this.lifetime)
        {
            this.func_70106_y();
        }
    }
}
