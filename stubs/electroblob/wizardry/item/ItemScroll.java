// Stand-in for Electroblob's Wizardry spell scroll: right-click casts the spell whose id is the stack's metadata.
package electroblob.wizardry.item;

import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class ItemScroll extends Item
{
    /**
     * Casts Spell.byMetadata(meta) if it accepts this item: posts SpellCastEvent.Pre, casts unless cancelled, and on
     * success posts SpellCastEvent.Post and uses up one scroll (not in creative).
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        ItemStack stack = player.func_184586_b(hand);
        Spell spell = Spell.byMetadata(stack.func_77960_j());
        if (spell.applicableForItem(this))
        {
            SpellModifiers modifiers = new SpellModifiers();
            if (!MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Pre(spell, player, modifiers))
                    && spell.cast(world, player, hand, 0, modifiers))
            {
                MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(spell, player, modifiers));
                if (!player.func_184812_l_()) stack.func_190918_g(1);
                return new ActionResult<>(EnumActionResult.SUCCESS, stack);
            }
        }
        return new ActionResult<>(EnumActionResult.FAIL, stack);
    }
}
