// Stand-in for Electroblob's Wizardry summoned creature base (owner id and lifetime; vanishes once the lifetime has passed, -1 never).
package electroblob.wizardry.entity.living;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public abstract class EntitySummonedCreature extends EntityLiving implements ISummonedCreature
{
    @Nullable
    private UUID ownerId;
    private int lifetime = 600;

    public EntitySummonedCreature(World world)
    {
        super(world);
    }

    /** Summoned creatures fight, so they also have attack damage. */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    @Override
    public void setOwnerId(@Nullable UUID ownerId)
    {
        this.ownerId = ownerId;
    }

    @Override
    @Nullable
    public UUID getOwnerId()
    {
        return ownerId;
    }

    @Override
    public void setLifetime(int lifetime)
    {
        this.lifetime = lifetime;
    }

    @Override
    public int getLifetime()
    {
        return lifetime;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K && this.lifetime != -1 && this.field_70173_aa > this.lifetime)
        {
            this.func_70106_y();
        }
    }
}
