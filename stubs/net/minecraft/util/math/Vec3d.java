// Stand-in for Minecraft's vector.
package net.minecraft.util.math;

public class Vec3d
{
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vec3d(double x, double y, double z)
    {
        // Negative zero is kept here, unlike Minecraft, which stores -0.0 as 0.0, so equals,
        // through Double.compare, tells a vector holding -0.0 from one holding 0.0.
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vec3d(Vec3i v)
    {
        this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
    }

    /** addVector(x, y, z) */
    public Vec3d func_72441_c(double x, double y, double z)
    {
        return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    /** add(Vec3d) */
    public Vec3d func_178787_e(Vec3d v)
    {
        return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c);
    }

    /** scale(factor) */
    public Vec3d func_186678_a(double factor)
    {
        return new Vec3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    /** distanceTo(Vec3d) */
    public double func_72438_d(Vec3d v)
    {
        double dx = v.field_72450_a - field_72450_a;
        double dy = v.field_72448_b - field_72448_b;
        double dz = v.field_72449_c - field_72449_c;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof Vec3d))
        {
            return false;
        }
        Vec3d v = (Vec3d) o;
        return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0
            && Double.compare(v.field_72449_c, field_72449_c) == 0;
    }

    @Override
    public int hashCode()
    {
        return java.util.Objects.hash(field_72450_a, field_72448_b, field_72449_c);
    }
}
