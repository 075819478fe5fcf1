/*
 * Self-buff granting one effect from its supplier, with particles on the client, the parent's cast
 * sound plus an extra sound, and a check that limits casting to the zettai book and scroll.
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

public class SpeedUp extends SpellBuff {

	public SpeedUp() {
		
		super("zettaimagic", "speedup", 0.f, 0.9372549f, 1f, () -> MobEffects.field_76424_c);

	}
	
	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {

		// applyEffects runs on both sides before the side flag is tested. On the server a false
		// result skips every sound and returns false, while the client always continues.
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
