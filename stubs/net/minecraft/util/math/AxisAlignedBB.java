// Stand-in for Minecraft's bounding box.
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB
{
    public final double field_72340_a;
    public final double field_72338_b;
    public final double field_72339_c;
    public final double field_72336_d;
    public final double field_72337_e;
    public final double field_72334_f;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        this.field_72340_a = Math.min(x1, x2);
        this.field_72338_b = Math.min(y1, y2);
        this.field_72339_c = Math.min(z1, z2);
        this.field_72336_d = Math.max(x1, x2);
        this.field_72337_e = Math.max(y1, y2);
        this.field_72334_f = Math.max(z1, z2);
    }

    /** The unit cube of one block. */
    /** grow(d): every side moved out by d */
    public AxisAlignedBB func_186662_g(double d)
    {
        return new AxisAlignedBB(field_72340_a - d, field_72338_b - d, field_72339_c - d,
            field_72336_d + d, field_72337_e + d, field_72334_f + d);
    }

    /** offset(pos) */
    public AxisAlignedBB func_186670_a(BlockPos pos)
    {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        return new AxisAlignedBB(field_72340_a + x, field_72338_b + y, field_72339_c + z,
            field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    /** intersects(other): overlapping with positive volume */
    public boolean func_72326_a(AxisAlignedBB o)
    {
        return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a
            && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b
            && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
    }

    /**
     * calculateIntercept(from, to): where the segment first enters this box through one of its
     * faces, with that face as the side hit; null when it does not cross a face.
     */
    @Nullable
    public RayTraceResult func_72327_a(Vec3d from, Vec3d to)
    {
        double dx = to.field_72450_a - from.field_72450_a;
        double dy = to.field_72448_b - from.field_72448_b;
        double dz = to.field_72449_c - from.field_72449_c;
        double bestT = Double.MAX_VALUE;
        EnumFacing bestSide = null;
        double[] planes = {field_72340_a, field_72336_d, field_72338_b, field_72337_e, field_72339_c, field_72334_f};
        EnumFacing[] sides = {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH};
        for (int i = 0; i < 6; i++)
        {
            int axis = i / 2;
            double d = axis == 0 ? dx : axis == 1 ? dy : dz;
            // A face is skipped only when the squared change along its axis is below 1e-14, while
            // Minecraft skips it below about 1e-7, so a segment that barely moves along an axis
            // can still hit that axis's faces here.
            if (d * d < 1.0E-14D)
            {
                continue;
            }
            double s = axis == 0 ? from.field_72450_a : axis == 1 ? from.field_72448_b : from.field_72449_c;
            double t = (planes[i] - s) / d;
            if (t < 0 || t > 1 || t >= bestT)
            {
                continue;
            }
            double x = from.field_72450_a + dx * t;
            double y = from.field_72448_b + dy * t;
            double z = from.field_72449_c + dz * t;
            boolean inside = (axis == 0 || (x >= field_72340_a && x <= field_72336_d))
                && (axis == 1 || (y >= field_72338_b && y <= field_72337_e))
                && (axis == 2 || (z >= field_72339_c && z <= field_72334_f));
            if (inside)
            {
                bestT = t;
                bestSide = sides[i];
            }
        }
        if (bestSide == null)
        {
            return null;
        }
        Vec3d hit = new Vec3d(from.field_72450_a + dx * bestT, from.field_72448_b + dy * bestT, from.field_72449_c + dz * bestT);
        return new RayTraceResult(hit, bestSide);
    }
}
