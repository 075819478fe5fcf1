/*
 * Gives the caster one item of a fixed vanilla type on every cast, and drops the stack instead
 * when the inventory call returns false. When the world flag is true, it also scatters ten green
 * particles near the caster. A sound and a hand swing follow on every cast, and cast always
 * returns true. The spell can only go on the two ZItems, book and scroll.
 */
package pelmetra.zettaimagic.spells.conjuring;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class ConjureCoal extends Spell
{
	public ConjureCoal() {
		super("zettaimagic", "conjure_coal", SpellActions.THRUST, false);
		soundValues(1.0F,1.0F,0.4F);
	}

	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		Item item = Items.field_151044_h;
		ItemStack stack = new ItemStack(item,1);
		// With no room in the inventory, the coal is dropped at the caster instead.
		if(!caster.func_191521_c(stack)) caster.func_71019_a(stack, false);
		if (world.field_72995_K)
 	   	{
 	   		for (int i = 0; i < 10; ++i)
 	   		{
 	   			// Each x and z gets an offset of nextDouble*2-1, which lies in [-1, 1), so a roll
 	   			// of 0.25 gives -0.5. Each y lies 0.5 to 1.5 above its base.
 	   			double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0D - 1.0D;
 	   			double y = caster.field_70163_u + 0.5D + world.field_73012_v.nextDouble() * 1.0D;
 	   			double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0D - 1.0D;
 	   			// Apart from position, the only random argument is ((Math.random()-0.5)*1), which
 	   			// lies in [-0.5, 0.5). Every other argument is a constant.
 	   			ParticlePrefab.CustomSuperExtended(world, "element_particle",x, y , z, 0, 0, 0, 25, 0.0F, 0.8F, 0.0F, 1.0F, 0, ((float)Math.random() - 0.5F) * 1, Color.GREEN, Color.GREEN);
 	   		}
 	    }
		world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast3, SoundCategory.MASTER, 0.7F, 1.2F, false);
		caster.func_184609_a(hand);
		// Success is reported even when the stack had to be dropped rather than added.
		return true;
	}
	
	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
