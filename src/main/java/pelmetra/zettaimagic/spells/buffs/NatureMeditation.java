/*
 * Grants the caster four effects at once, passed lazily to the parent constructor, and marks the
 * cast with its own sound and a single particle burst instead of the parent's particles and cast
 * sound. Usable only from the two zettai items.
 */
package pelmetra.zettaimagic.spells.buffs;

import electroblob.wizardry.spell.SpellBuff;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class NatureMeditation extends SpellBuff {

	public NatureMeditation() {
		
		// Four suppliers go to the parent here, where the sibling buffs pass one; each lambda
		// reads its field only when it is called.
		super("zettaimagic", "nature_meditation", 0.f, 0.8352941f, 1f, () -> MobEffects.field_76421_d, () -> MobEffects.field_76437_t, 
		() -> MobEffects.field_76440_q, () -> MobEffects.field_76428_l);

	}
	
	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {

		// Unlike the sibling buffs, this branch calls neither spawnParticles nor playSound, so the
		// Spellcast1 sound below, at pitch 1.5, is the only sound. It plays on both sides.
		if(this.applyEffects(caster, modifiers) || world.field_72995_K) {

			// sound
			world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast1, SoundCategory.PLAYERS, 0.7f, 1.5f, false);
			
			if (world.field_72995_K) {
				
				// The client-only burst is centred on the caster with its origin raised 0.01 on
				// the y axis, and uses the Nature colour for both colour arguments.
				ParticlePrefab.MagicStatic(world, "magic_explosion_empty",
										   caster.field_70165_t,
										   caster.field_70163_u + 0.01f,
										   caster.field_70161_v,
										   0, 0, 0,
				                           300,
				                           0, 5,
				                           1, 0,
				                           0,
				                           MagicColor.Nature,
				                           MagicColor.Nature, false
												);
				
	        }
			
			return true;
		}
		else return false;
	}
	
	@Override
	public boolean applicableForItem(Item item) {
		
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
		
	}

}
