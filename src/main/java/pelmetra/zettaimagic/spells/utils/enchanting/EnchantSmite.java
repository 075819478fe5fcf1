/*
 * Adds the enchantment registered under ID 17 at level 2 to the caster's held item for 12
 * experience levels, then renames the item with a gold, translated prefix followed by the spell's
 * display name. cast first spawns particles and plays a sound on the client, then takes the
 * off-hand stack, or the main-hand stack when the off hand is empty. An item that already carries
 * any enchantment is refused, and so is a caster with too few levels; each refusal sends an
 * action-bar message and returns false.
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

public class EnchantSmite extends Spell
{
    public EnchantSmite()
    {
        // Registered under the mod ID with the imbue action; false marks the spell as cast once
        // per use rather than held.
        super("zettaimagic", "ench_smite", SpellActions.IMBUE, false);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
    {
        // Only the client side (isRemote) spawns particles and plays the sound; the item change
        // below runs on both sides.
        if(world.field_72995_K)
        {
            for (int i = 0; i < 12; ++i)
            {
                // Offsets in x and z fall in [-1, 1), so the twelve particles scatter over a
                // two-block square around the caster.
                double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0 - 1;
                double y = (caster.field_70163_u + 0.8) + world.field_73012_v.nextDouble();
                double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0 - 1;

                // Lifetime is drawn from 40 to 70 inclusive, because the upper bound of nextInt is
                // exclusive.
                int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
                // Passing y - 0.8 cancels the + 0.8 above, so particles start between the caster's
                // feet and one block higher.
                ParticlePrefab.CustomSuperExtended(world, "magic_particle", x, y - 0.8, z,0, 0.1F,0, randLife, 0F, 0.4F + (world.field_73012_v.nextFloat() * 2F), 0F, 1F, 0F, 0.0F, MagicColor.Arcane(), MagicColor.Arcane());
            }

            double x = caster.field_70165_t;
            double y = caster.field_70163_u + 0.1;
            double z = caster.field_70161_v;
            ParticlePrefab.MagicStatic(world, "magic_explosion_empty",x,y,z, 0.0F, 0.0F, 0.0F, 60, 0.0F, 3.0F, 1.0F, 0f, 1f, MagicColor.Sorcery, MagicColor.Sorcery, false);

            world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast1, SoundCategory.MASTER, 0.7f, 1f, false);
        }

        // Off-hand item first, main hand if the off hand is empty
        ItemStack item = caster.func_184592_cb();
        if (caster.func_184592_cb().func_190926_b())
            item = caster.func_184614_ca();

        // Any existing enchantment blocks the spell, not only one of the same kind.
        if(!item.func_77948_v())
        {

            int xpcost = 12;

            // The cost is in levels. At 15 levels the cast succeeds and leaves 3; at 11 levels it
            // fails and nothing changes.
            if(caster.field_71068_ca >= xpcost)
            {
                item.func_77966_a(Enchantment.func_185262_c(17),2);
                caster.field_71068_ca -= xpcost;
                // Renames the item after enchanting; the name is built from a translation.
                item.func_151001_c(TextFormatting.GOLD + I18n.func_74838_a("spell.enhcants.holy") + " " + this.getDisplayName());
                return true;
            }
            else
            {
                // Passing true puts the message on the action bar. It is built as the two
                // translated halves around the cost, e.g. "... 12 ...".
                caster.func_146105_b(new TextComponentString(TextFormatting.DARK_GREEN + I18n.func_74838_a("spell.enhcants.expcost1") + " " + xpcost
                        + " " + I18n.func_74838_a("spell.enhcants.expcost2")), true);
                return false;
            }
        }
        else
        {
            caster.func_146105_b(new TextComponentString(TextFormatting.DARK_RED + I18n.func_74838_a("spell.enhcants.enchanted")), true);
            return false;
        }
    }
    @Override
    public boolean applicableForItem(Item item){ return item == ZItems.zettai_book || item == ZItems.zettai_scroll; }
}
