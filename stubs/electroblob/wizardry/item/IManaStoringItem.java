// Stand-in for Electroblob's Wizardry mana storing item interface.
package electroblob.wizardry.item;

import net.minecraft.item.ItemStack;

public interface IManaStoringItem
{
    int getMana(ItemStack stack);

    void setMana(ItemStack stack, int mana);

    int getManaCapacity(ItemStack stack);
}
