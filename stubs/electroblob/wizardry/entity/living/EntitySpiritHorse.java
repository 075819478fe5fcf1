// Stand-in for Electroblob's Wizardry spirit horse (a plain living entity; the mod only tests for its type).
package electroblob.wizardry.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * Not an EntityHorse, unlike Electroblob's Wizardry.
 */
public class EntitySpiritHorse extends EntityLiving
{
    public EntitySpiritHorse(World world)
    {
        super(world);
    }
}
