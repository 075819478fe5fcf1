/*
 * Casts a buff that applies the effect supplied to the parent, using the same colour values and
 * effect as SpeedUp and differing from it only in its registered name. Only the two zettai items
 * may cast it.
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

public class WindAwakening extends SpellBuff {

	public WindAwakening() {
		
		super("zettaimagic", "wind_awakening", 0.f, 0.9372549f, 1f, () -> MobEffects.field_76424_c);

	}
	
	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {

		// The client side succeeds regardless of applyEffects, which is still evaluated there
		// first. The server returns false and plays nothing when no effect was applied.
		if(this.applyEffects(caster, modifiers) || world.field_72995_K) {
			
			if(world.field_72995_K){// CLIENT SIDE
				
				spawnParticles(world, caster, modifiers);
				
			}// CLIENT SIDE END

			playSound(world, caster, ticksInUse, -1, modifiers);
			
			// sound
			world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.PLAYERS, 0.7f, 1f, false);

			return true;
		}
		else return false;
	}
	
	@Override
	public boolean applicableForItem(Item item) {
		
		// Reference comparison, so only these exact item instances qualify and any other item
		// returns false.
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
		
	}

}
