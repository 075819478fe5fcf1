/*
 * Casts a self-buff that strips some of the caster's harmful effects, then grants the spell's own
 * effect and charges a penalty for the cleanse. cast first copies and filters the caster's current
 * effects and removes each match, then runs the shared buff path, where the penalty's duration
 * grows with how many effects were removed. Only the two zettai items accept the spell.
 */
package pelmetra.zettaimagic.spells.buffs;

import electroblob.wizardry.spell.SpellBuff;
import electroblob.wizardry.util.SpellModifiers;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.api.utils.magic_lib.Alchemy;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class Cleaning extends SpellBuff {

	public Cleaning() {
		
		// The effect is passed as a supplier, so its field is read when the supplier is called,
		// not when the spell is built.
		super("zettaimagic", "cleaning", 0.f, 0.8352941f, 1f, () -> MobEffects.field_76424_c);

	}
	
	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		
		// Only level-one harmful effects get removed
		Collection<PotionEffect> removed = new ArrayList<>(caster.func_70651_bq());
		removed.removeIf(effect -> (effect.func_76458_c() > 0) || !(effect.func_188419_a().func_76398_f()));
		for (PotionEffect effect : removed) {
			caster.func_184596_c(effect.func_188419_a());
		}

		// The removal above has already happened even when this returns false. applyEffects runs
		// first, on both sides, and the client side takes this branch whatever it returns.
		if(this.applyEffects(caster, modifiers) || world.field_72995_K) {
			
			if(world.field_72995_K){// CLIENT SIDE
				
				spawnParticles(world, caster, modifiers);
				
			}// CLIENT SIDE END

			playSound(world, caster, ticksInUse, -1, modifiers);
			
			// Side effects scale with the number of removed effects
			Alchemy.applyPotion(caster, 200 * (removed.size() * 3), 0, MobEffects.field_76437_t, MobEffects.field_76431_k);
			
			// sound
			world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.PLAYERS, 0.7f, 1f, false);
			
			// particles
			ParticlePrefab.MagicStatic(world, "a_ice", caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0.1f, 0, 30,
									   0f, 5f, 1f, 0f, 5f, MagicColor.Icy, MagicColor.Icy, false);
			ParticlePrefab.MagicStatic(world, "a_ice", caster.field_70165_t, caster.field_70163_u + 2, caster.field_70161_v, 0, -0.1f, 0, 30,
									   0f, 5f, 1f, 0f, -5f, MagicColor.Icy, MagicColor.Icy, false);
			
			// Fire Removing
			caster.func_70066_B();
			
			return true;

		}else return false;

	}
	
	@Override
	public boolean applicableForItem(Item item) {
		
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
		
	}

}
