/*
 * Entry point of the mod, which Forge loads through the @Mod annotation and drives through three
 * lifecycle events. Each handler first delegates to the side-specific proxy and then runs the
 * mod's own setup in a fixed order. Pre-init registers tiles, loads config, prepares bookshelf
 * textures and registers loot. Init populates items, syncs config and sets up bookshelf items.
 */
package pelmetra.zettaimagic;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import pelmetra.zettaimagic.api.system.proxy.CommonProxy;
import pelmetra.zettaimagic.api.system.registers.BlocksRegistry;
import pelmetra.zettaimagic.api.system.registers.RegisterLoot;
import pelmetra.zettaimagic.util.MagicItems;
import pelmetra.zettaimagic.util.MagicLibrarian;

/**
 * The required-after entry stops the game from loading without ebwizardry in the stated range,
 * while the after entries only order loading when those mods are present.
 */
@Mod(modid = ZettaiMagic.MODID, name = ZettaiMagic.NAME, version = ZettaiMagic.VERSION,
        dependencies = "required-after:ebwizardry@[4.3.3,);" +
                "after:patchouli@[1.0-23.6,);" +
                "after:botania@[r1.10-357,);" +
                "after:astralsorcery")
public class ZettaiMagic
{
    public static final String MODID = "zettaimagic";
    public static final String NAME = "Zettai Magic";
    public static final String VERSION = "1.4.3";

    /**
     * Forge fills this before any lifecycle event, with a ClientProxy on the client and a
     * CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "pelmetra.zettaimagic.api.system.proxy.ClientProxy", serverSide = "pelmetra.zettaimagic.api.system.proxy.CommonProxy")
    public static CommonProxy proxy;

    @Mod.Instance(MODID)
    public static ZettaiMagic instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        proxy.preInit(event);
        BlocksRegistry.registerTiles();

        MinecraftForge.EVENT_BUS.register(this);
        // Config is loaded here in pre-init and synced again in init, after MagicItems.populateAll
        // has run.
        ConfigManager.load(MODID, Config.Type.INSTANCE);

        MagicLibrarian.preInitBookShelfModelTextures();

        RegisterLoot.regLoot();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        proxy.init(event);
        MagicItems.populateAll();

        ConfigManager.sync(MODID, Config.Type.INSTANCE);

        // Runs after MagicItems.populateAll in the same handler, while the bookshelf textures were
        // already prepared in pre-init.
        MagicLibrarian.InitBookshelfItems();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
        proxy.postInit(event);
    }
}
