package pelmetra.zettaimagic.util;

import electroblob.wizardry.block.BlockBookshelf;

import net.minecraft.util.ResourceLocation;

import pelmetra.zettaimagic.ZettaiMagic;
import pelmetra.zettaimagic.api.system.ZItems;

/**
 * Puts the mod's spell book and scroll on Wizardry's bookshelves. The model textures must be known
 * in preInit; the items themselves are added in init, once they are registered.
 */
public class MagicLibrarian {

    public static void preInitBookShelfModelTextures() {
        // Suppliers, so the items are only read when the bookshelf model is built.
        BlockBookshelf.registerBookModelTexture(() -> ZItems.zettai_book, new ResourceLocation(ZettaiMagic.MODID, "blocks/books_zettai"));
        // The texture paths are resolved under the mod's textures folder.
        BlockBookshelf.registerBookModelTexture(() -> ZItems.zettai_scroll, new ResourceLocation(ZettaiMagic.MODID, "blocks/scrolls_zettai"));
    }

    /**
     * Unlike the suppliers above, this reads the fields at call time. Calling it earlier would
     * register whatever they held then.
     */
    public static void InitBookshelfItems() {
        BlockBookshelf.registerBookItem(ZItems.zettai_book);
        BlockBookshelf.registerBookItem(ZItems.zettai_scroll);
    }
}
