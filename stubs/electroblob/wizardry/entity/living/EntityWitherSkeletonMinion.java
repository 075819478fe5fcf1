// Stand-in for Electroblob's Wizardry wither skeleton minion (a skeleton minion that does not burn).
package electroblob.wizardry.entity.living;

import net.minecraft.world.World;

/**
 * Not an EntityWitherSkeleton, unlike Electroblob's Wizardry.
 */
public class EntityWitherSkeletonMinion extends EntitySkeletonMinion
{
    public EntityWitherSkeletonMinion(World world)
    {
        super(world);
    }

    @Override
    public boolean func_70045_F()
    {
        return true;
    }
}
