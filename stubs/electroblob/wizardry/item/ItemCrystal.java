// Stand-in for Electroblob's Wizardry magic crystal (its metadata, Item.getMetadata(ItemStack), is the element).
package electroblob.wizardry.item;

import net.minecraft.item.Item;

public class ItemCrystal extends Item
{
}
