// Stand-in for Minecraft's mob base (plain host stand-in; only what the mod calls and the host needs).
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    public EntityLiving(World world)
    {
        super(world);
    }

    /** onInitialSpawn: subclass hook; passes the spawn data on. */
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        // Skips vanilla's random follow-range bonus and left-handed roll.
        return livingdata;
    }
}
