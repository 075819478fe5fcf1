/*
 * Buff spell that gives the caster one effect through the shared SpellBuff path and adds a second
 * cast sound on top of the parent's, accepted only from the zettai book or scroll.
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

public class NatureEmpowering extends SpellBuff {

	public NatureEmpowering() {
		
		super("zettaimagic", "nature_empowering", 0f, 1f, 0.2f, () -> MobEffects.field_76422_e);

	}
	
	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {

		// Because of the short-circuit order, applyEffects is called on client and server alike.
		// Only the server result can make cast fail, and then no particles or sounds are produced.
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
		
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
		
	}

}
