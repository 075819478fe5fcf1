// Stand-in for Minecraft's arrow.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity implements IProjectile
{
    public EntityArrow(World world)
    {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityArrow(World world, double x, double y, double z)
    {
        this(world);
        func_70107_b(x, y, z);
    }

    /** shoot: motion along the normalised direction (spread by inaccuracy) times velocity; faces it. */
    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length == 0)
        {
            return;
        }
        x = x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        y = y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        z = z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
        func_70016_h(x * velocity, y * velocity, z * velocity);
        double horizontal = Math.sqrt(x * x + z * z);
        field_70177_z = (float) Math.toDegrees(Math.atan2(-x, z));
        field_70125_A = (float) Math.toDegrees(Math.atan2(-y, horizontal));
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
    }
}
