/*
 * Puts Enchantment.func_185262_c(35) at level 2 on a held stack for 12 from the caster's
 * field_71068_ca, then renames the stack. As in its sibling spells, the client-side particles and
 * sound come first and do not depend on the outcome. After that, the target is chosen and both
 * checks run. A failure shows a colored translated message and returns false.
 */
package pelmetra.zettaimagic.spells.utils.enchanting;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.util.text.translation.I18n;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class EnchantFortune extends Spell {

	public EnchantFortune() {
		super("zettaimagic", "ench_fortune", SpellActions.IMBUE, false);
	}

	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        if(world.field_72995_K){
        	// The twelve particles start between posY and posY + 1, because y - 0.8 undoes the 0.8
        	// added above. Each has a random lifetime of 40 to 70 inclusive and drifts upward at
        	// 0.1.
        	for (int i = 0; i < 12; ++i)
        	{
        		double x = caster.field_70165_t+(world.field_73012_v.nextDouble() * 2.0D - 1.0D);
        		double y = caster.field_70163_u+0.8D + world.field_73012_v.nextDouble();
        		double z = caster.field_70161_v + (world.field_73012_v.nextDouble() * 2.0D - 1.0D);
        		int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
        		ParticlePrefab.CustomSuperExtended(world, "magic_particle", x, y-0.8, z, 0, 0.1F ,0, randLife, 0, 0.4f+world.field_73012_v.nextFloat() *2f, 0f, 1f, 0f,  0.0f, MagicColor.Arcane(), MagicColor.Arcane());
	        }
            double x = caster.field_70165_t;
            double y = caster.field_70163_u+0.1D;
            double z = caster.field_70161_v;
            // A single static burst at the caster's feet, with a lifetime of 60, closes the
            // effects.
            ParticlePrefab.MagicStatic(world, "magic_explosion_empty", x, y, z, 0, 0, 0, 60, 0, 3, 1f, 0f, 1f, MagicColor.Sorcery, MagicColor.Sorcery, false);
            world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast1, SoundCategory.MASTER, 0.7f, 1f, false);
        }
		// The off-hand item is enchanted, or the main-hand one if the off hand is empty
		ItemStack item = caster.func_184592_cb();
		// The main-hand stack is used only when the off-hand one is func_190926_b.
		if(caster.func_184592_cb().func_190926_b()) {
			item = caster.func_184614_ca();
		}
		// A stack that already passes func_77948_v is refused with the DARK_RED "enchanted"
		// message, and no cost is taken.
		if(!item.func_77948_v()) {
			int xpcost = 12;
			// The cost here is 12 rather than 10. For example, a field_71068_ca of 15 passes and
			// leaves 3, while 11 is refused and the message states 12.
			if(caster.field_71068_ca>=xpcost) {
				// The enchantment is looked up by the number 35 through func_185262_c, not through
				// a named constant.
				item.func_77966_a(Enchantment.func_185262_c(35), 2);
				caster.field_71068_ca-=xpcost;
				// The new name is built from a translation plus this spell's display name.
				item.func_151001_c(TextFormatting.GREEN + (I18n.func_74838_a("spell.enhcants.fortune")) + " " + this.getDisplayName());
				// True is returned only after the enchantment, the deduction and the rename have
				// all happened.
				return true;
			} else {
				caster.func_146105_b(new TextComponentString(TextFormatting.DARK_GREEN
						+ I18n.func_74838_a("spell.enhcants.expcost1") + " " + xpcost + " "
						+ I18n.func_74838_a("spell.enhcants.expcost2")), true);
			}

		} else {
			caster.func_146105_b(new TextComponentString(TextFormatting.DARK_RED
					+ I18n.func_74838_a("spell.enhcants.enchanted")), true);
		}
		return false;
	}
	
    @Override
    public boolean applicableForItem(Item item)
    {
        return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
    }
}
