// Stand-in for Minecraft's arrow (the mod only finds and pushes them).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity
{
    public EntityArrow(World world)
    {
        super(world);
    }
}
