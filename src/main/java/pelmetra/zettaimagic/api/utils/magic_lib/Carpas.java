package pelmetra.zettaimagic.api.utils.magic_lib;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Inventory helpers.
 */
public class Carpas {

    /**
     * The first non-empty stack of the item in the player's inventory (slot order), or null when
     * there is none. The stack returned is the one in the inventory, so shrinking it takes items
     * from the player.
     */
    @Nullable
    public static ItemStack getItemFromPlayer(EntityPlayer player, Item item) {
        // Scans every slot the inventory reports, not only the hotbar. Empty slots hold empty
        // stacks, which are skipped. Callers must check the result for null.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() == item) {
                return stack;
            }
        }
        return null;
    }
}
