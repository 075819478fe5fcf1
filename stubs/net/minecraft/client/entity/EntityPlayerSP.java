// Stand-in for Minecraft's client player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer
{
    /** Host constructor. */
    public EntityPlayerSP(World world, String name)
    {
        super(world, name);
    }
}
