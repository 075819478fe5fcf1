/*
 * Grants the caster the single effect from the spell's supplier, with particles on the client and
 * two sounds, and can only be cast from one of the two zettai items.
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

public class LuckyCharm extends SpellBuff {

	public LuckyCharm() {
		
		super("zettaimagic", "lucky_charm", 0f, 1f, 0.2f, () -> MobEffects.field_188425_z);

	}
	
	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {

		// applyEffects is evaluated before the side flag, so it runs on both sides. The client
		// always takes this branch and reports success, while the server returns false when
		// nothing was applied.
		if(this.applyEffects(caster, modifiers) || world.field_72995_K) {
			
			if(world.field_72995_K){// CLIENT SIDE
				
				spawnParticles(world, caster, modifiers);
				
			}// CLIENT SIDE END

			playSound(world, caster, ticksInUse, -1, modifiers);
			
			// sound
			world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.PLAYERS, 0.7f, 1f, false);
			
			return true;

		}else return false;

	}
	
	@Override
	public boolean applicableForItem(Item item) {
		
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
		
	}

}
