/*
 * Defines a ray spell that acts only when the ray meets a living entity. On such a hit it deals
 * the damage property scaled by the potency modifier and pushes the target away from the ray's
 * origin. It also plays one sound at the target and, when there is a caster, another at the
 * caster. Block hits and misses report no effect, particles along the ray are short-lived cyan
 * sparkles, and only the mod's book and scroll accept the spell.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;

/**
 * Wind blade ray: cuts the living target it hits and throws it away from the ray's origin.
 */
public class WindCut extends SpellRay {

	/**
	 * Property key for the push strength; the constructor declares it with DAMAGE, and each hit
	 * reads it back through getProperty.
	 */
	public static final String KNOCKBACK = "knockback_strength";

	public WindCut() {
		super("zettaimagic", "wind_cut", SpellActions.POINT, false);
		// With liquids not counted as hits, the ray carries on through water and lava instead of
		// stopping there.
		hitLiquids = false;
		addProperties(DAMAGE, KNOCKBACK);
	}

	@Override
	protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
		if(target instanceof EntityLivingBase) {
			// Damage is the DAMAGE property times the potency modifier; for example, a damage of 6
			// at potency 1.5 deals 9.
			target.func_70097_a(DamageSource.field_76376_m, getProperty(DAMAGE).floatValue() * modifiers.get("potency"));
			// Horizontal push away from the origin, plus a small lift.
			double dx = target.field_70165_t - origin.field_72450_a;
			double dz = target.field_70161_v - origin.field_72449_c;
			// Only the horizontal distance is used, so height differences never weaken or tilt the
			// push.
			double length = Math.sqrt(dx * dx + dz * dz);
			// A target straight above or below the origin gives a length of 0, which would divide
			// by zero, so it gets no push and no lift at all.
			if(length > 0) {
				double strength = getProperty(KNOCKBACK).doubleValue();
				// Normalising gives a unit direction. A target 3 blocks along x and 4 along z from
				// the origin has length 5, so strength k adds 0.6k, 0.3 and 0.8k.
				target.func_70024_g(dx / length * strength, 0.3, dz / length * strength);
			}
			target.func_184185_a(Sounds.speedup, 0.5f, 1.5f);
			if(caster != null) caster.func_184185_a(Sounds.Spellcast2, 0.5f, 1.5f);
			return true;
		}
		// Non-living entities, such as items or projectiles, are neither damaged nor pushed, and
		// the hit reports no effect.
		return false;
	}

	@Override
	protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
		return false;
	}

	@Override
	protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
		return false;
	}

	@Override
	protected void spawnParticle(World world, double x, double y, double z, double vx, double vy, double vz) {
		// Same cyan as the other wind spells.
		ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(vx, vy, vz).clr(0f, 0.9372549f, 1f).time(10).spawn(world);
	}

	@Override
	public boolean applicableForItem(Item item) {
		// Wands and the scrolls of other mods cannot carry the spell; this is the same book and
		// scroll pair that MagicLibrarian puts on bookshelves.
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
