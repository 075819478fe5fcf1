/*
 * An area spell where SpellAreaEffect calls affectEntity for each non-ally near the caster. Every
 * target gets weakness II plus either wither or, for undead, slowness, all for the same scaled
 * duration. The wither or slowness amplifier comes from WITHER_STRENGTH scaled by potency. A dark
 * aura sound plays at each target, and the client draws a dark circle effect.
 */
package pelmetra.zettaimagic.spells.high_magic.necromancy;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

/**
 * Area spell that withers and weakens every non-ally around the caster. Undead do not wither,
 * so they are slowed instead.
 */
public class HighWithering extends SpellAreaEffect {

	/**
	 * Property key for the base amplifier of the wither or slowness effect.
	 */
	public static final String WITHER_STRENGTH = "wither_strength";

	public HighWithering()
	{
		super("zettaimagic", "high_withering", SpellActions.SUMMON, false);
		this.targetAllies(false);
		this.addProperties(EFFECT_DURATION, WITHER_STRENGTH);
	}

	@Override
	protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target,
			int targetCount, int ticksInUse, SpellModifiers modifiers) {
		int duration = (int)(getProperty(EFFECT_DURATION).floatValue() * modifiers.get(WizardryItems.duration_upgrade));
		// The value is truncated to int: for example, 1.0 × 1.5 gives amplifier 1 (level II), and
		// 0.5 × 1.5 gives 0 (level I).
		int strength = (int)(getProperty(WITHER_STRENGTH).floatValue() * modifiers.get("potency"));
		if(target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
			target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, duration, strength));
		}else{
			target.func_70690_d(new PotionEffect(MobEffects.field_82731_v, duration, strength));
		}
		// Weakness always uses amplifier 1, level II, whatever the potency.
		target.func_70690_d(new PotionEffect(MobEffects.field_76437_t, duration, 1));
		target.func_184185_a(Sounds.dark_aura, 0.5f, 0.8f);
		if(world.field_72995_K) ParticlePrefab.MagicStaticStaying(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0, 0, 0, 40, 0.1f, 3, 1, 0, 10, MagicColor.Darkness, Color.BLACK, false);
		return true;
	}

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
