/*
 * Swaps a lone off-hand item of one fixed vanilla type for one item of another type: it clears the
 * OFF_HAND slot, then sets a fresh one-item stack there. A wrong item or a larger stack prints a
 * message, but only when the world flag is true. An empty hand does nothing silently. Particles
 * and the sound run on every cast whatever the outcome, and cast returns Ready, so true means a
 * swap happened. The spell can only go on the two ZItems, book and scroll.
 */
package pelmetra.zettaimagic.spells.conjuring;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;

public class ExchangeDiamond extends Spell
{
	public ExchangeDiamond() {
		super("zettaimagic", "exchange_diamond", SpellActions.THRUST, false);
		soundValues(1.0F,1.0F,0.4F);
	}

	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		// Ready starts false, so an empty hand, which skips both branches below, makes cast return
		// false.
		boolean Ready = false;
		ItemStack stack = caster.field_71071_by.field_70458_d.func_184592_cb();
		Item item = Items.field_151045_i;
		
		// Checking for emptiness first means an empty hand gets neither a swap nor a message.
		if(!stack.func_190926_b()) {
			// only a single emerald in the off hand is exchanged
			if(stack.func_77973_b() == Items.field_151166_bC && stack.func_190916_E() <= 1) {
				// The slot is set twice, first to the empty stack and then to a new stack. The
				// held stack object is never reused.
				caster.field_71071_by.field_70458_d.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
				caster.field_71071_by.field_70458_d.func_184611_a(EnumHand.OFF_HAND, new ItemStack(item,1));
				Ready = true;
			} else {
				// This message is sent only inside the world-flag check, unlike in the emerald
				// exchange, which sends it unconditionally.
				if(world.field_72995_K) caster.func_146105_b(new TextComponentString("\u0412\u00a74I need One Emerald in off hand!"), true);
				Ready = false;
			}
		}

		
		if (world.field_72995_K)
 	   	{
			for (int i = 0; i < 10; ++i)
	   		{
	   			double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0D - 1.0D;
	   			double y = caster.field_70163_u + 0.5D + world.field_73012_v.nextDouble() * 1.0D;
	   			double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0D - 1.0D;
	   			// Ten sparkles appear in a box two wide, one high and two deep around the base
	   			// values. Each rises with velocity 0.1 and has a pale blue tint (0.6, 0.6, 1).
	   			ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, 0.1, 0).clr(0.6F, 0.6F, 1).spawn(world);
	   		}
			// One white BUFF particle is placed at the caster fields as they are, with no offset
			// and zero velocity.
			ParticleBuilder.create(ParticleBuilder.Type.BUFF).pos(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v).vel(0, 0, 0).clr(1, 1, 1).spawn(world);
	    }
		world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast3, SoundCategory.MASTER, 0.7F, 1.2F, false);
		// Sound and particles have already run, so a refused exchange still gives feedback. Only
		// the return value reports the swap.
		if(Ready) return true;
			
		return false;
	}

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
