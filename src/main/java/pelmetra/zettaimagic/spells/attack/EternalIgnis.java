/*
 * A ray spell for the mod's book and scroll. When the ray hits a living entity, the spell burns
 * and damages it, plays a cast sound at the target and at the caster, and on the client draws a
 * circle effect at the target. Block hits and misses do nothing. Burn length comes from
 * BURN_DURATION scaled by the duration upgrade, and damage from DAMAGE scaled by potency.
 */
package pelmetra.zettaimagic.spells.attack;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.MagicDamage;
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
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

/**
 * Stronger Ignition: the ray burns its target for much longer and deals magic damage on top,
 * which also reaches targets immune to fire.
 */
public class EternalIgnis extends SpellRay {

	/**
	 * Property key; its value is the burn time in seconds before scaling.
	 */
	public static final String BURN_DURATION = "burn_duration";

	public EternalIgnis() {
		super("zettaimagic", "eternal_ignis", SpellActions.POINT, false);
		addProperties(DAMAGE, BURN_DURATION);
	}

	@Override
	protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
		if(target instanceof EntityLivingBase) {
			if(!MagicDamage.isEntityImmune(MagicDamage.DamageType.FIRE, target)) {
				// For example, a burn_duration of 10 with a 1.5 duration multiplier gives 15
				// seconds; the cast to int drops fractions.
				target.func_70015_d((int)(getProperty(BURN_DURATION).floatValue() * modifiers.get(WizardryItems.duration_upgrade)));
			}
			// Damage is applied even when the fire check above failed, so fire-immune targets
			// still take DAMAGE times potency.
			target.func_70097_a(DamageSource.field_76376_m, getProperty(DAMAGE).floatValue() * modifiers.get("potency"));
			if(world.field_72995_K) {
				ParticlePrefab.MagicStaticStaying(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0, 0, 0, 40, 0.1f, 3, 1, 0, 10, MagicColor.Explosion, MagicColor.Explosion, false);
			}
			target.func_184185_a(Sounds.Spellcast3, 0.7f, 0.8f);
			if(caster != null) caster.func_184185_a(Sounds.Spellcast3, 0.7f, 0.8f);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
		// A ray that ends on a block reports no hit and changes nothing there.
		return false;
	}

	@Override
	protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
		return false;
	}

	@Override
	protected void spawnParticle(World world, double x, double y, double z, double vx, double vy, double vz) {
		// Reddish magic fire along the ray, living 15 to 24 ticks because nextInt(10) yields 0 to
		// 9.
		ParticleBuilder.create(ParticleBuilder.Type.MAGIC_FIRE).pos(x, y, z).vel(vx, vy, vz).clr(1, 0.5f, 0.5f).time(15 + world.field_73012_v.nextInt(10)).spawn(world);
	}

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
