// Stand-in for Electroblob's Wizardry entity helpers (only what the mod calls; plain working versions).
package electroblob.wizardry.util;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public final class EntityUtils
{
    private EntityUtils()
    {
    }

    /** Entities of the given type whose position lies within radius of (x, y, z); a new, mutable list. */
    public static <T extends Entity> List<T> getEntitiesWithinRadius(double radius, double x, double y, double z, World world, Class<T> entityType)
    {
        AxisAlignedBB box = new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        List<T> result = new ArrayList<T>();
        for (T entity : world.func_72872_a(entityType, box))
        {
            if (entity.func_70092_e(x, y, z) <= radius * radius)
            {
                result.add(entity);
            }
        }
        return result;
    }

    /** Block damage happens on the server only; players, casterless effects and mobs alike may do it. */
    public static boolean canDamageBlocks(@Nullable EntityLivingBase caster, World world)
    {
        return world != null && !world.field_72995_K;
    }

    /** True for a living entity that is still alive. */
    public static boolean isLiving(@Nullable Entity entity)
    {
        if (!(entity instanceof EntityLivingBase))
        {
            return false;
        }
        EntityLivingBase living = (EntityLivingBase)entity;
        return !living.field_70128_L && living.func_110143_aJ() > 0;
    }
}
