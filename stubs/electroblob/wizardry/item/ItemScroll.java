// Stand-in for Electroblob's Wizardry spell scroll: right-click casts the spell whose id is the stack's metadata,
// a continuous one again each tick while the scroll is in use.
package electroblob.wizardry.item;

import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLivingBase;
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
    /** Ticks a scroll of a continuous spell can be held in use (an hour). */
    private static final int USE_DURATION = 72000;

    /**
     * Casts Spell.byMetadata(meta) if it accepts this item: posts SpellCastEvent.Pre, casts unless cancelled, and on
     * success posts SpellCastEvent.Post and uses up one scroll (not in creative); a continuous spell's scroll is set
     * in use instead, and used up when the use ends.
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
                if (spell.isContinuous) player.func_184598_c(hand);
                else if (!player.func_184812_l_()) stack.func_190918_g(1);
                return new ActionResult<>(EnumActionResult.SUCCESS, stack);
            }
        }
        return new ActionResult<>(EnumActionResult.FAIL, stack);
    }

    /** getMaxItemUseDuration */
    @Override
    public int func_77626_a(ItemStack stack)
    {
        return USE_DURATION;
    }

    /** Each tick in use the continuous spell is cast again, ticksInUse counting up from 1; a failed cast ends the use. */
    @Override
    public void onUsingTick(ItemStack stack, EntityLivingBase user, int count)
    {
        if (!(user instanceof EntityPlayer)) return;
        EntityPlayer player = (EntityPlayer) user;
        EnumHand hand = player.func_184614_ca() == stack ? EnumHand.MAIN_HAND : EnumHand.OFF_HAND;
        Spell spell = Spell.byMetadata(stack.func_77960_j());
        // No SpellCastEvent is posted for these ticks, unlike Electroblob's Wizardry, which posts
        // SpellCastEvent.Tick.
        if (!spell.cast(player.field_70170_p, player, hand, USE_DURATION - count + 1, new SpellModifiers()))
        {
            player.func_184602_cy();
        }
    }

    /** The use ended: one scroll is used up (not in creative). */
    @Override
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase user, int timeLeft)
    {
        if (!(user instanceof EntityPlayer && ((EntityPlayer) user).func_184812_l_())) stack.func_190918_g(1);
    }
}
