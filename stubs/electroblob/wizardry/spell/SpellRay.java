// Stand-in for Electroblob's Wizardry ray spell: a ray from the caster's eyes up to the "range" property.
package electroblob.wizardry.spell;

import java.util.List;

import javax.annotation.Nullable;

import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.RayTracer;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class SpellRay extends Spell
{
    /** Distance between the particles spawned along the ray on the client. */
    private static final double PARTICLE_SPACING = 0.5;

    /** Whether the ray passes through living entities. */
    protected boolean ignoreLivingEntities = false;
    /** Whether the ray stops at liquids. */
    protected boolean hitLiquids = false;

    public SpellRay(String modID, String name, EnumAction action, boolean isContinuous)
    {
        super(modID, name, action, isContinuous);
        addProperties(RANGE);
    }

    /**
     * This stub offers only this setter, unlike Wizardry's SpellRay, which also has a hitLiquids
     * builder; here hitLiquids stays false unless a subclass assigns the field.
     */
    public SpellRay ignoreLivingEntities(boolean ignoreLivingEntities)
    {
        this.ignoreLivingEntities = ignoreLivingEntities;
        return this;
    }

    /**
     * Only a player cast is handled in this stub, unlike Wizardry's SpellRay, which also casts
     * from NPCs and dispensers.
     */
    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
    {
        Vec3d origin = new Vec3d(caster.field_70165_t, caster.field_70163_u + caster.func_70047_e(), caster.field_70161_v);
        return shoot(world, origin, caster.func_70040_Z(), caster, ticksInUse, modifiers);
    }

    /** Traces the ray and calls onEntityHit, onBlockHit or onMiss; on success spawns particles (client) and plays the sound. */
    private boolean shoot(World world, Vec3d origin, Vec3d direction, EntityLivingBase caster, int ticksInUse, SpellModifiers modifiers)
    {
        double range = getProperty(RANGE).doubleValue() * modifiers.get(WizardryItems.range_upgrade);
        Vec3d end = new Vec3d(origin.field_72450_a + direction.field_72450_a * range,
                origin.field_72448_b + direction.field_72448_b * range,
                origin.field_72449_c + direction.field_72449_c * range);

        // First solid block (or liquid when hitLiquids) along the ray
        RayTraceResult blockHit = world.func_147447_a(origin, end, hitLiquids, true, false);
        if (blockHit != null && blockHit.field_72313_a != RayTraceResult.Type.BLOCK) blockHit = null;
        Vec3d limit = blockHit != null ? blockHit.field_72307_f : end;

        // Nearest living entity crossed before the block
        Entity entityHit = null;
        Vec3d entityHitVec = null;
        if (!ignoreLivingEntities)
        {
            double best = Double.MAX_VALUE;
            AxisAlignedBB search = new AxisAlignedBB(
                    Math.min(origin.field_72450_a, limit.field_72450_a) - 1, Math.min(origin.field_72448_b, limit.field_72448_b) - 1,
                    Math.min(origin.field_72449_c, limit.field_72449_c) - 1, Math.max(origin.field_72450_a, limit.field_72450_a) + 1,
                    Math.max(origin.field_72448_b, limit.field_72448_b) + 1, Math.max(origin.field_72449_c, limit.field_72449_c) + 1);
            List<EntityLivingBase> candidates = world.func_72872_a(EntityLivingBase.class, search);
            for (EntityLivingBase candidate : candidates)
            {
                if (candidate == caster || candidate.field_70128_L) continue;
                double t = RayTracer.intercept(candidate.func_174813_aQ(), origin, limit);
                if (t >= 0 && t < best)
                {
                    best = t;
                    entityHit = candidate;
                }
            }
            if (entityHit != null)
            {
                entityHitVec = new Vec3d(origin.field_72450_a + (limit.field_72450_a - origin.field_72450_a) * best,
                        origin.field_72448_b + (limit.field_72448_b - origin.field_72448_b) * best,
                        origin.field_72449_c + (limit.field_72449_c - origin.field_72449_c) * best);
            }
        }

        boolean result;
        Vec3d stop;
        if (entityHit != null)
        {
            result = onEntityHit(world, entityHit, entityHitVec, caster, origin, ticksInUse, modifiers);
            stop = entityHitVec;
        }
        else if (blockHit != null)
        {
            result = onBlockHit(world, blockHit.func_178782_a(), blockHit.field_178784_b, blockHit.field_72307_f, caster, origin,
                    ticksInUse, modifiers);
            stop = blockHit.field_72307_f;
        }
        else
        {
            result = onMiss(world, caster, origin, direction, ticksInUse, modifiers);
            stop = end;
        }

        if (result)
        {
            if (world.field_72995_K)
            {
                double length = origin.func_72438_d(stop);
                for (double d = PARTICLE_SPACING; d <= length; d += PARTICLE_SPACING)
                {
                    double f = d / length;
                    spawnParticle(world, origin.field_72450_a + (stop.field_72450_a - origin.field_72450_a) * f,
                            origin.field_72448_b + (stop.field_72448_b - origin.field_72448_b) * f,
                            origin.field_72449_c + (stop.field_72449_c - origin.field_72449_c) * f, 0, 0, 0);
                }
            }
            playSound(world, caster, ticksInUse, -1, modifiers);
        }
        return result;
    }

    protected abstract boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin,
            int ticksInUse, SpellModifiers modifiers);

    protected abstract boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster,
            Vec3d origin, int ticksInUse, SpellModifiers modifiers);

    protected abstract boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse,
            SpellModifiers modifiers);

    /** One particle of the ray (client only); a plain sparkle unless overridden. */
    protected void spawnParticle(World world, double x, double y, double z, double vx, double vy, double vz)
    {
        ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(vx, vy, vz).spawn(world);
    }
}
