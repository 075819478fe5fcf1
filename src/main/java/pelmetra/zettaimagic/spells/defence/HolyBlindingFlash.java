/*
 * Area spell that gives each living entity in range a PotionEffect of MobEffects.field_76440_q at
 * amplifier 0, lasting for a time scaled by the duration upgrade. A holy-coloured sphere marks the
 * area, raised above the caster when there is one. alwaysSucceed(true) is set on the base, and
 * applicableForItem restricts casting to the zettai book and scroll.
 */
package pelmetra.zettaimagic.spells.defence;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.util.MagicColor;

public class HolyBlindingFlash extends SpellAreaEffect {

	public HolyBlindingFlash() {
		super("zettaimagic", "holy_blinding_flash", SpellActions.POINT_UP, false);
		alwaysSucceed(true);
		
		// Registers EFFECT_DURATION so that getProperty(EFFECT_DURATION) in affectEntity has a
		// value to read.
		this.addProperties(EFFECT_DURATION);
	}

	@Override
	protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target, int targetCount,
			int ticksInUse, SpellModifiers modifiers) {
		
		if(EntityUtils.isLiving(target)) {
			// The property times the modifier is truncated to int, e.g. 200 × 1.5 gives 300 ticks,
			// and 100 × 1.25 gives 125.
			int duration = (int)(getProperty(EFFECT_DURATION).floatValue() * modifiers.get(WizardryItems.duration_upgrade));
			target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, duration, 0));
		}

		// Returns true even when isLiving rejects the target, so every target in range counts as
		// affected.
		return true;
	}
	
	@Override
	protected void spawnParticleEffect(World world, Vec3d origin, double radius, @Nullable EntityLivingBase caster, SpellModifiers modifiers)
    {
		if(caster != null) {
			// origin is replaced by the shifted vector, raised by caster.field_70131_O plus one
			// block. With no caster the sphere stays at the original origin.
			origin = origin.func_72441_c(0, caster.field_70131_O + 1, 0);
		}

		// The sphere's scale is 80% of the area radius, e.g. radius 5 gives scale 4.
		ParticleBuilder.create(ParticleBuilder.Type.SPHERE).pos(origin).scale((float)radius * 0.8f)
				.clr(MagicColor.Holy.getRed(), MagicColor.Holy.getGreen(), MagicColor.Holy.getBlue())
				.spawn(world);
    }

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
