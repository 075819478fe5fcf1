/*
 * Adds vanilla Unbreaking at level 2 to the caster's held item for 10 experience levels. cast
 * shows particles and plays a sound on the client, then takes the off-hand stack, or the main hand
 * when the off hand is empty. An item that is already enchanted, or a caster below 10 levels, gets
 * an action-bar message and a false return, and item and levels stay untouched.
 */
package pelmetra.zettaimagic.spells.utils.enchanting;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.util.text.translation.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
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

public class EnchantUnbreaking extends Spell
{
    public EnchantUnbreaking()
    {
        // Not continuous, so the spell casts once per use.
        super("zettaimagic", "ench_unbreaking", SpellActions.IMBUE, false);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
    {
        // Only the client (isRemote) spawns particles and plays the sound; the enchanting below is
        // not gated by side.
        if(world.field_72995_K)
        {
            for (int i = 0; i < 12; ++i)
            {
                double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0 - 1;
                double y = (caster.field_70163_u + 0.8) + world.field_73012_v.nextDouble();
                double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0 - 1;

                // Lifetime is 40 to 70 ticks inclusive; nextInt's upper bound is exclusive, hence
                // the + 1.
                int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
                ParticlePrefab.CustomSuperExtended(world, "magic_particle", x, y - 0.8, z,0, 0.1F,0, randLife, 0F, 0.4F + (world.field_73012_v.nextFloat() * 2F), 0F, 1F, 0F, 0.0F, MagicColor.Arcane(), MagicColor.Arcane());
            }

            double x = caster.field_70165_t;
            double y = caster.field_70163_u + 0.1;
            double z = caster.field_70161_v;
            // One static burst at the caster's position, raised by 0.1.
            ParticlePrefab.MagicStatic(world, "magic_explosion_empty",x,y,z, 0.0F, 0.0F, 0.0F, 60, 0.0F, 3.0F, 1.0F, 0f, 1f, MagicColor.Sorcery, MagicColor.Sorcery, false);

            world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast1, SoundCategory.MASTER, 0.7f, 1f, false);
        }

        // Off-hand item first, main hand if the off hand is empty
        ItemStack item = caster.func_184592_cb();
        if (caster.func_184592_cb().func_190926_b())
            item = caster.func_184614_ca();

        // Checks for any enchantment at all, so an item that has e.g. Efficiency is refused too.
        if(!item.func_77948_v())
        {

            int xpcost = 10;

            // The cost is in levels, not points: at exactly 10 levels the cast succeeds and leaves
            // 0.
            if(caster.field_71068_ca >= xpcost)
            {
                // Unlike the smite spell, this one leaves the item's name unchanged.
                item.func_77966_a(Enchantments.field_185307_s,2);
                caster.field_71068_ca -= xpcost;
                return true;
            }
            else
            {
                caster.func_146105_b(new TextComponentString(TextFormatting.DARK_GREEN + I18n.func_74838_a("spell.enhcants.expcost1") + " " + xpcost
                        + " " + I18n.func_74838_a("spell.enhcants.expcost2")), true);
                // False reports a failed cast to the spell framework.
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
