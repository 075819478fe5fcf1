/*
 * Adds one item of a fixed vanilla type to the caster without checking the result of the inventory
 * call. When the world flag is true, it spawns ten green particles scattered around the caster. A
 * sound and a hand swing run on every cast, and cast always returns true. The spell can only go on
 * the two ZItems, book and scroll.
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

public class ConjureIronIngot extends Spell
{
	public ConjureIronIngot() {
		super("zettaimagic", "conjure_iron", SpellActions.THRUST, false);
		soundValues(1.0F,1.0F,0.4F);
	}

	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		Item item = Items.field_151042_j;
		caster.func_191521_c(new ItemStack(item,1));
		if (world.field_72995_K)
 	   	{
			for (int i = 0; i < 10; ++i)
	   		{
	   			// The particles fill a box two wide, one high and two deep: x and z move by
	   			// nextDouble*2-1, and y starts 0.5 up. A roll of 0.1 moves x by -0.8.
	   			double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0D - 1.0D;
	   			double y = caster.field_70163_u + 0.5D + world.field_73012_v.nextDouble() * 1.0D;
	   			double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0D - 1.0D;
	   			ParticlePrefab.CustomSuperExtended(world, "element_particle",x, y , z, 0, 0, 0, 25, 0.0F, 0.8F, 0.0F, 1.0F, 0, ((float)Math.random() - 0.5F) * 1, Color.GREEN, Color.GREEN);
	   		}
 	    }
		world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast3, SoundCategory.MASTER, 0.7F, 1.2F, false);
		caster.func_184609_a(hand);
		// The result does not depend on whether the inventory accepted the stack.
		return true;
	}

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
