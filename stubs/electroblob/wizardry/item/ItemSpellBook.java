// Stand-in for Electroblob's Wizardry spell book (the class the mod's book is; reading it does nothing here).
package electroblob.wizardry.item;

import net.minecraft.item.Item;

public class ItemSpellBook extends Item
{
}
