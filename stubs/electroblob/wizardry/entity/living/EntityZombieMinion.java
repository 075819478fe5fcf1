// Stand-in for Electroblob's Wizardry zombie minion (owner id and lifetime; vanishes once the lifetime has passed, -1 never).
package electroblob.wizardry.entity.living;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityZombieMinion extends EntityMob implements ISummonedCreature
{
    @Nullable
    private UUID ownerId;
    private int lifetime = 600;

    public EntityZombieMinion(World world)
    {
        super(world);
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

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }
}
