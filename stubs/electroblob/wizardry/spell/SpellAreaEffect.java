// Stand-in for Electroblob's Wizardry area effect spell: affects living entities within the "effect_radius" property.
package electroblob.wizardry.spell;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.AllyDesignationSystem;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class SpellAreaEffect extends Spell
{
    /** True: only the caster's allies are affected; false: only the others. The caster never is. */
    protected boolean targetAllies = false;
    /** True: the cast succeeds even when nothing is in range. */
    protected boolean alwaysSucceed = false;

    public SpellAreaEffect(String modID, String name, EnumAction action, boolean isContinuous)
    {
        super(modID, name, action, isContinuous);
        addProperties(EFFECT_RADIUS);
    }

    public SpellAreaEffect targetAllies(boolean targetAllies)
    {
        this.targetAllies = targetAllies;
        return this;
    }

    public SpellAreaEffect alwaysSucceed(boolean alwaysSucceed)
    {
        this.alwaysSucceed = alwaysSucceed;
        return this;
    }

    /** Finds the targets around the caster (nearest first), calls affectEntity on each; effects and sound on success. */
    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
    {
        Vec3d origin = new Vec3d(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v);
        double radius = getProperty(EFFECT_RADIUS).doubleValue() * modifiers.get(WizardryItems.blast_upgrade);
        List<EntityLivingBase> targets = new ArrayList<>(EntityUtils.getEntitiesWithinRadius(radius, origin.field_72450_a,
                origin.field_72448_b, origin.field_72449_c, world, EntityLivingBase.class));
        targets.removeIf(t -> t == caster || t.field_70128_L || isAlly(caster, t) != targetAllies);
        targets.sort(Comparator.comparingDouble(t -> t.func_70092_e(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c)));

        boolean result = alwaysSucceed;
        int count = 0;
        for (EntityLivingBase target : targets)
        {
            if (affectEntity(world, origin, caster, target, count++, ticksInUse, modifiers)) result = true;
        }
        if (result)
        {
            if (world.field_72995_K) spawnParticleEffect(world, origin, radius, caster, modifiers);
            playSound(world, caster, ticksInUse, -1, modifiers);
        }
        return result;
    }

    /** The target is the caster's own creature, or a player the caster designated as an ally. */
    private static boolean isAlly(EntityPlayer caster, EntityLivingBase target)
    {
        // Narrower than Wizardry's ally check, which also counts team-mates and creatures owned by
        // allies.
        if (target instanceof IEntityOwnable && ((IEntityOwnable)target).func_70902_q() == caster) return true;
        return target instanceof EntityPlayer && AllyDesignationSystem.isPlayerAlly(caster, (EntityPlayer)target);
    }

    protected abstract boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target,
            int targetCount, int ticksInUse, SpellModifiers modifiers);

    /** Client effect of a successful cast: a ring of sparkles at the radius, unless overridden. */
    protected void spawnParticleEffect(World world, Vec3d origin, double radius, @Nullable EntityLivingBase caster, SpellModifiers modifiers)
    {
        int count = Math.max(8, (int)(radius * 6));
        for (int i = 0; i < count; i++)
        {
            double angle = 2 * Math.PI * i / count;
            ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(origin.field_72450_a + Math.cos(angle) * radius,
                    origin.field_72448_b + 0.1, origin.field_72449_c + Math.sin(angle) * radius).vel(0, 0.05, 0).spawn(world);
        }
    }
}
