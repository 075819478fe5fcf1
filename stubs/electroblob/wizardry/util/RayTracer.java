// Stand-in for Electroblob's Wizardry ray tracing helpers (only what the mod calls).
package electroblob.wizardry.util;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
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
}
