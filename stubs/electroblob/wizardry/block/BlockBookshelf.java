// Stand-in for Electroblob's Wizardry bookshelf (only its static registry of book items and their model textures).
package electroblob.wizardry.block;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class BlockBookshelf
{
    private static final List<Item> BOOK_ITEMS = new ArrayList<Item>();
    private static final Map<Supplier<Item>, ResourceLocation> BOOK_MODEL_TEXTURES = new LinkedHashMap<Supplier<Item>, ResourceLocation>();

    /** Lets the item be stored on a bookshelf. */
    public static void registerBookItem(Item item)
    {
        if (item != null && !BOOK_ITEMS.contains(item))
        {
            BOOK_ITEMS.add(item);
        }
    }

    /** The texture drawn on the shelf for the supplied item (the supplier is resolved when the texture is asked for). */
    public static void registerBookModelTexture(Supplier<Item> item, ResourceLocation texture)
    {
        BOOK_MODEL_TEXTURES.put(item, texture);
    }
}
