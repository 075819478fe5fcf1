// Stand-in for Minecraft's ray trace result.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
    public enum Type
    {
        MISS,
        BLOCK,
        ENTITY
    }

    private final BlockPos blockPos;
    public Type field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3d field_72307_f;

    public RayTraceResult(Type type, Vec3d hitVec, EnumFacing side, BlockPos pos)
    {
        this.field_72313_a = type;
        this.blockPos = pos;
        this.field_178784_b = side;
        this.field_72307_f = hitVec;
    }

    public RayTraceResult(Vec3d hitVec, EnumFacing side, BlockPos pos)
    {
        this(Type.BLOCK, hitVec, side, pos);
    }

    public RayTraceResult(Vec3d hitVec, EnumFacing side)
    {
        this(Type.BLOCK, hitVec, side, new BlockPos(0, 0, 0));
    }

    /** getBlockPos() */
    public BlockPos func_178782_a()
    {
        return blockPos;
    }
}
