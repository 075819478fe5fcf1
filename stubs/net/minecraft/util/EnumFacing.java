// Stand-in for Minecraft's facing.
package net.minecraft.util;

import net.minecraft.util.math.Vec3i;

/**
 * Only the direction vector is kept; vanilla facings also carry indices, axis and opposite.
 */
public enum EnumFacing
{
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final Vec3i direction;

    EnumFacing(int x, int y, int z)
    {
        this.direction = new Vec3i(x, y, z);
    }

    /** getDirectionVec() */
    public Vec3i func_176730_m()
    {
        return direction;
    }
}
