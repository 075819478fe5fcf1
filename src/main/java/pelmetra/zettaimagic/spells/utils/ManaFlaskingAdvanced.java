/*
 * Gives the caster medium mana flasks: one on every cast, and a second one when
 * Carpas.getItemFromPlayer finds a stack of Items.field_151069_bo. That stack then loses one item.
 * Particles and the sound are played only in that second case. cast returns true on every path.
 * applicableForItem limits the spell to the two ZItems casting items.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.api.utils.magic_lib.Carpas;

public class ManaFlaskingAdvanced extends Spell {

	public ManaFlaskingAdvanced() {
		super("zettaimagic", "mana_flasking_advanced", SpellActions.THRUST, false);
		soundValues(1, 1, 0.4f);
	}

	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		
			Item item = WizardryItems.medium_mana_flask;
			// This flask is handed out before the bottle lookup, so it is given on every cast even
			// when nothing is consumed.
			caster.func_191521_c(new ItemStack(item, 1));
			// A glass bottle from the inventory is turned into another flask
			ItemStack itemstack = Carpas.getItemFromPlayer(caster, Items.field_151069_bo);
			// A null result means no matching stack was found; then only the single flask above is
			// given, and no particles or sound follow.
			if (itemstack != null) {
				caster.func_191521_c(new ItemStack(item, 1));
				itemstack.func_190918_g(1);
			
	        // The sparkles run only when field_72995_K is true. Each of the ten lands within one
	        // block of the caster on x and z and between 0.5 and 1.5 above y, drifting upward at
	        // 0.1.
	        if(world.field_72995_K){
	        	for (int i = 0; i < 10; ++i)
	        	{
	        			double x = caster.field_70165_t+(world.field_73012_v.nextDouble() * 2.0D - 1.0D);
	        			double y = caster.field_70163_u+0.5D + world.field_73012_v.nextDouble();
	        			double z = caster.field_70161_v + (world.field_73012_v.nextDouble() * 2.0D - 1.0D);
	        			ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, 0.1, 0).clr(0.6f, 0.6f, 1f).spawn(world);
	        	}
	        }
	        world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast3, SoundCategory.MASTER, 0.7f, 1.2f, false);
			}
			// func_184609_a runs for the casting hand whether or not a bottle was used, and true
			// is returned either way.
			caster.func_184609_a(hand);
			return true;
	}
	
    @Override
    public boolean applicableForItem(Item item)
    {
        return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
    }

}
