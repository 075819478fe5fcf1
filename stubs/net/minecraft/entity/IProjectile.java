// Stand-in for Minecraft's projectile interface.
package net.minecraft.entity;

public interface IProjectile
{
    /** shoot: sets the motion along (x, y, z) at the given speed, spread by inaccuracy. */
    void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
