// Stand-in for Minecraft's block position.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
    public BlockPos(int x, int y, int z)
    {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z)
    {
        super(x, y, z);
    }

    public BlockPos(Vec3i v)
    {
        this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    public BlockPos(Vec3d v)
    {
        this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
    }

    /** add(x, y, z) */
    public BlockPos func_177982_a(int x, int y, int z)
    {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    /** down() */
    public BlockPos func_177977_b()
    {
        return func_177982_a(0, -1, 0);
    }

    /** offset(facing) */
    public BlockPos func_177972_a(EnumFacing facing)
    {
        Vec3i d = facing.func_176730_m();
        return func_177982_a(d.func_177958_n(), d.func_177956_o(), d.func_177952_p());
    }
}
