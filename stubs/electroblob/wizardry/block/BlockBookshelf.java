// Stand-in for Electroblob's Wizardry bookshelf (only its static registration of book items and their model textures; no bookshelf here).
package electroblob.wizardry.block;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class BlockBookshelf
{
    /** Lets the item be stored on a bookshelf; nothing reads it here. */
    public static void registerBookItem(Item item)
    {
    }

    /** The texture drawn on the shelf for the supplied item; nothing is drawn here. */
    public static void registerBookModelTexture(Supplier<Item> item, ResourceLocation texture)
    {
    }
}
