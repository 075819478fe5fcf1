/*
 * Creates the mod's five block instances when the class loads and hands them to Forge when the
 * block registry event fires. Forge finds the static register method through the class-level event
 * subscriber annotation. Tile entity classes are registered separately by registerTiles, which
 * callers must invoke themselves because no event triggers it.
 */
package pelmetra.zettaimagic.api.system.registers;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.zettaimagic.ZettaiMagic;
import pelmetra.zettaimagic.blocks.block.BlockInfMagicLight;
import pelmetra.zettaimagic.blocks.block.MagicMarksBlock;
import pelmetra.zettaimagic.blocks.block.ManaStabilizator;
import pelmetra.zettaimagic.blocks.block.ProjectionBlock;
import pelmetra.zettaimagic.blocks.block.SlipperyBlock;
import pelmetra.zettaimagic.blocks.tile.MagicMarksTile;
import pelmetra.zettaimagic.blocks.tile.ManaStabiliser;
import pelmetra.zettaimagic.blocks.tile.ProjectionTile;

/**
 * The mod's blocks, built once when this class loads. Items that place them (ZItems) read these
 * fields, so they are never null.
 */
@Mod.EventBusSubscriber()
public class BlocksRegistry
{
    /**
     * Each block is constructed once here, and the registry receives this same instance, so code
     * that compares against these fields matches the registered block.
     */
    public static final Block INF_LIGHT = new BlockInfMagicLight();
    public static final Block MAGIC_PROJ = new ProjectionBlock();
    public static final Block MAGIC_MARKS = new MagicMarksBlock();
    public static final Block MANA_STABILISER = new ManaStabilizator();
    public static final Block SLIPPERY = new SlipperyBlock();

    @SubscribeEvent
    public static void register(RegistryEvent.Register<Block> event)
    {
        final IForgeRegistry<Block> reg = event.getRegistry();
        // All five go in one call; a block added above but left out of this list is never
        // registered.
        reg.registerAll(INF_LIGHT, MAGIC_PROJ, MAGIC_MARKS, MANA_STABILISER, SLIPPERY);
    }

    /**
     * Called in preInit. Tile ids are namespaced with the mod id so they cannot clash with
     * another mod's.
     */
    public static void registerTiles()
    {
        // Each tile class gets a mod-namespaced id, and saved tiles are stored under that id, so
        // the strings must stay stable once worlds exist.
        GameRegistry.registerTileEntity(MagicMarksTile.class, new ResourceLocation(ZettaiMagic.MODID, "magic_marks_tile"));
        GameRegistry.registerTileEntity(ManaStabiliser.class, new ResourceLocation(ZettaiMagic.MODID, "mana_stabiliser_tile"));
        GameRegistry.registerTileEntity(ProjectionTile.class, new ResourceLocation(ZettaiMagic.MODID, "projection_tile"));
    }
}
