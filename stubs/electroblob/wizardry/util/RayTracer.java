// Stand-in for Electroblob's Wizardry ray tracing helpers (only what the mod calls).
package electroblob.wizardry.util;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public final class RayTracer
{
    private RayTracer()
    {
    }

    /**
     * Traces from the entity's eyes along its look vector for range blocks; the first block hit, or null.
     * Liquids stop the ray only when hitLiquids is true.
     */
    @Nullable
    public static RayTraceResult standardBlockRayTrace(World world, EntityLivingBase entity, double range, boolean hitLiquids)
    {
        Vec3d origin = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
        Vec3d end = origin.func_178787_e(entity.func_70040_Z().func_186678_a(range));
        return world.func_147447_a(origin, end, hitLiquids, !hitLiquids, false);
    }

    /**
     * Where along the segment from -> to (0 at from, 1 at to) it first meets the box; 0 when it starts inside,
     * -1 when it misses. Used by the ray spells and the magic arrows to find the entities they hit.
     */
    public static double intercept(AxisAlignedBB box, Vec3d from, Vec3d to)
    {
        double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
        double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        double[] start = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
        double[] delta = {to.field_72450_a - start[0], to.field_72448_b - start[1], to.field_72449_c - start[2]};
        double tMin = 0;
        double tMax = 1;
        for (int axis = 0; axis < 3; axis++)
        {
            if (Math.abs(delta[axis]) < 1e-9)
            {
                if (start[axis] < min[axis] || start[axis] > max[axis]) return -1;
            }
            else
            {
                double t1 = (min[axis] - start[axis]) / delta[axis];
                double t2 = (max[axis] - start[axis]) / delta[axis];
                tMin = Math.max(tMin, Math.min(t1, t2));
                tMax = Math.min(tMax, Math.max(t1, t2));
                if (tMin > tMax) return -1;
            }
        }
        return tMin;
    }
}
