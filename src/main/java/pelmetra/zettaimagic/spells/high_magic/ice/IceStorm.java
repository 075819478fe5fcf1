/*
 * An area spell run through SpellAreaEffect, which calls affectEntity for each non-ally it finds
 * around the caster. Each target gets frost and slowness for EFFECT_DURATION ticks scaled by the
 * duration upgrade, takes magic damage scaled by potency, and hears a spellbind sound. On the
 * server, where block changes are allowed, the block below the target is frozen; on the client a
 * circle effect is drawn.
 */
package pelmetra.zettaimagic.spells.high_magic.ice;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.BlockUtils;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

/**
 * Area spell that freezes every non-ally around the caster: frost and slowness, a little cold
 * damage, and the ground under the target turns to ice.
 */
public class IceStorm extends SpellAreaEffect {

	public IceStorm()
	{
		super("zettaimagic", "ice_storm", SpellActions.SUMMON, false);
		this.soundValues(0.7f, 0.8f, 1.2f);
		// Allies are skipped, so the caster's friends are not frozen.
		this.targetAllies(false);
		this.addProperties(DAMAGE, EFFECT_DURATION);
	}

	@Override
	protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target,
			int targetCount, int ticksInUse, SpellModifiers modifiers) {
		// For example, 200 ticks × 1.5 gives 300; fractions are dropped.
		int duration = (int)(getProperty(EFFECT_DURATION).floatValue() * modifiers.get(WizardryItems.duration_upgrade));
		// Amplifier 2 means frost level III; the slowness below uses amplifier 3, which is level
		// IV.
		target.func_70690_d(new PotionEffect(WizardryPotions.frost, duration, 2));
		target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, duration, 3));
		target.func_70097_a(DamageSource.field_76376_m, getProperty(DAMAGE).floatValue() * modifiers.get("potency"));
		// Fire is put out after the damage, so a burning target stops burning.
		target.func_70066_B();
		// The ground under the target freezes, where the caster may change blocks.
		if(!world.field_72995_K && EntityUtils.canDamageBlocks(caster, world)) {
			// This is the position one block below the target's own, the block it stands on.
			BlockUtils.freeze(world, target.func_180425_c().func_177977_b(), true);
		}
		target.func_184185_a(Sounds.spellbind, 0.5f, 1.0f);
		if(world.field_72995_K) ParticlePrefab.MagicStaticStaying(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0, 0, 0, 40, 0.1f, 3, 1, 0, 10, MagicColor.Icy, Color.CYAN, false);
		return true;
	}

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
