// Stand-in for Electroblob's Wizardry ice shard (falls under gravity and hurts what it hits with frost damage).
package electroblob.wizardry.entity.projectile;

import electroblob.wizardry.util.MagicDamage;
import net.minecraft.world.World;

public class EntityIceShard extends EntityMagicArrow
{
    public EntityIceShard(World world)
    {
        super(world);
        this.func_70105_a(0.5f, 0.5f);
    }

    @Override
    public double getDamage()
    {
        return 1.0;
    }

    /** No time limit: the shard falls until it hits something (or leaves the world). */
    @Override
    public int getLifetime()
    {
        return -1;
    }

    @Override
    protected MagicDamage.DamageType getDamageType()
    {
        return MagicDamage.DamageType.FROST;
    }
}
