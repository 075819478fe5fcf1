/*
 * A support area spell. Its cast first applies the effect to the caster, plays a melody sound at
 * the caster, and then runs the base area cast, which calls affectEntity for each nearby ally.
 * Each listener gets regeneration II for EFFECT_DURATION ticks scaled by the duration upgrade, and
 * on the client six note particles spawn around it.
 */
package pelmetra.zettaimagic.spells.music;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.SpellModifiers;

import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

/**
 * A magic melody: the caster and the allies around it regenerate while coloured notes rise
 * around each listener.
 */
public class MagicNotes extends SpellAreaEffect {

	public MagicNotes() {
		super("zettaimagic", "magic_notes", SpellActions.SUMMON, false);
		// Allies are the targets here, unlike the mod's attack spells.
		this.targetAllies(true);
		// The caster always hears the melody, so the cast succeeds even with nobody around.
		this.alwaysSucceed(true);
		this.addProperties(EFFECT_DURATION);
	}

	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		// The caster is passed as both caster and target, with a target count of 0, before the
		// base cast looks for others.
		affectEntity(world, caster.func_174791_d(), caster, caster, 0, ticksInUse, modifiers);
		// The melody plays before the base cast, whatever that cast then returns.
		world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Magic, SoundCategory.PLAYERS, 0.7f, 1.8f, false);
		return super.cast(world, caster, hand, ticksInUse, modifiers);
	}

	@Override
	protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target,
			int targetCount, int ticksInUse, SpellModifiers modifiers) {
		int duration = (int)(getProperty(EFFECT_DURATION).floatValue() * modifiers.get(WizardryItems.duration_upgrade));
		// Amplifier 1 means regeneration level II; for example, 300 ticks × 1.5 gives 450 ticks.
		target.func_70690_d(new PotionEffect(MobEffects.field_76428_l, duration, 1));
		if(world.field_72995_K) {
			// Notes: small particles of random colours drifting upward around the listener.
			for(int i = 0; i < 6; i++) {
				// Offsets reach up to one block either side horizontally and 0.5 to 1.5 blocks up,
				// because nextDouble lies in [0, 1).
				double x = target.field_70165_t + world.field_73012_v.nextDouble() * 2 - 1;
				double y = target.field_70163_u + 0.5 + world.field_73012_v.nextDouble();
				double z = target.field_70161_v + world.field_73012_v.nextDouble() * 2 - 1;
				// nextInt's upper bound is exclusive, so life runs from 30 to 50 ticks inclusive.
				int life = ThreadLocalRandom.current().nextInt(30, 50 + 1);
				ParticlePrefab.CustomSuperExtended(world, "magic_particle", x, y, z, 0, 0.05f, 0, life, 0, 0.6f, 0, 1, 0, 5, MagicColor.Random(), MagicColor.Random());
			}
		}
		return true;
	}

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
