// Stand-in for Electroblob's Wizardry artefacts: an artefact is active while the player carries it.
package electroblob.wizardry.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemArtefact extends Item
{
    /** True when the artefact item is anywhere in the player's inventory (main, armour, offhand). */
    public static boolean isArtefactActive(EntityPlayer player, Item artefact)
    {
        if (player == null) return false;
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
        {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() == artefact) return true;
        }
        return false;
    }
}
