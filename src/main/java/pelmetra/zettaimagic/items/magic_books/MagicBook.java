/*
 * Item base whose right-click handler does nothing and always passes.
 */
package pelmetra.zettaimagic.items.magic_books;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class MagicBook extends Item {

	/**
	 * Fetches the stack in the used hand only to return it unchanged with PASS, so other handling
	 * of the click can go on.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack stack = playerIn.func_184586_b(handIn);
		return new ActionResult<>(EnumActionResult.PASS, stack);
	}
}
