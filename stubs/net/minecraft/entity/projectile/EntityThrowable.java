// Stand-in for Minecraft's throwable (the mod only finds and pushes them).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity
{
    public EntityThrowable(World world)
    {
        super(world);
    }
}
