// Stand-in for Electroblob's Wizardry wizard NPC (a living entity with the texture index its renderer reads).
package electroblob.wizardry.entity.living;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityWizard extends EntityLiving
{
    /** Which of the three wizard textures this wizard wears (0-2). */
    public int textureIndex;

    public EntityWizard(World world)
    {
        super(world);
        this.textureIndex = this.field_70146_Z.nextInt(3);
    }
}
