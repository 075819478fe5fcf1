// Stand-in for Electroblob's Wizardry spell book: reading it (right-click) makes the reader discover its spell.
package electroblob.wizardry.item;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemSpellBook extends Item
{
    /** Reads the book: its spell (metadata = spell id) becomes discovered by the player. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        Spell spell = Spell.byMetadata(stack.func_77960_j());
        if (spell == Spells.none) return new ActionResult<>(EnumActionResult.FAIL, stack);
        Wizardry.proxy.discoverSpell(player, spell);
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}
