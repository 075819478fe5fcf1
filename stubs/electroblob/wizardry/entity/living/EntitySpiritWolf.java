// Stand-in for Electroblob's Wizardry spirit wolf (a plain living entity; the mod only tests for its type).
package electroblob.wizardry.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Not an EntityWolf, unlike Electroblob's Wizardry.
 */
public class EntitySpiritWolf extends EntityLiving
{
    public EntitySpiritWolf(World world)
    {
        super(world);
    }
}
