// Stand-in for Electroblob's Wizardry magic missile (a straight, short-lived magic arrow).
package electroblob.wizardry.entity.projectile;

import net.minecraft.world.World;

public class EntityMagicMissile extends EntityMagicArrow
{
    public EntityMagicMissile(World world)
    {
        super(world);
    }

    @Override
    public double getDamage()
    {
        return 3.0;
    }

    @Override
    public int getLifetime()
    {
        return 12;
    }

    @Override
    public boolean doGravity()
    {
        return false;
    }

    @Override
    public boolean doDeceleration()
    {
        return false;
    }
}
