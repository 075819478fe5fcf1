// Stand-in for Electroblob's Wizardry skeleton minion (owner id and lifetime; vanishes once the lifetime has passed, -1 never).
package electroblob.wizardry.entity.living;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.world.World;

/**
 * Not an EntitySkeleton, unlike Electroblob's Wizardry, where this minion extends EntitySkeleton.
 */
public class EntitySkeletonMinion extends EntitySummonedCreature
{
    public EntitySkeletonMinion(World world)
    {
        super(world);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEAD;
    }
}
