// Stand-in for Minecraft's server player.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
    /** Host constructor. */
    public EntityPlayerMP(World world, String name)
    {
        super(world, name);
    }
}
