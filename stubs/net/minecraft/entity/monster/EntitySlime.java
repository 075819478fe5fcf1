// Stand-in for Minecraft's slime.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving implements IMob
{
    private int slimeSize;

    /** A new slime has a random size of 1, 2 or 4. */
    public EntitySlime(World world)
    {
        super(world);
        // Minecraft picks the size at spawn setup, not in the constructor.
        func_70799_a(1 << field_70146_Z.nextInt(3), true);
    }

    /** setSlimeSize: box 0.51 per size, max health size squared (healed to full when asked). */
    public void func_70799_a(int size, boolean resetHealth)
    {
        slimeSize = size;
        func_70105_a(0.51000005F * size, 0.51000005F * size);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(size * size);
        if (resetHealth)
        {
            func_70606_j(func_110138_aP());
        }
    }

    /** isSmallSlime */
    public boolean func_189101_db()
    {
        return slimeSize <= 1;
    }
}
