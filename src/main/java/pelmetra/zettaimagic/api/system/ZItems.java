/*
 * Builds every item of the mod as static fields when the class is first initialized, and registers
 * all of them with Forge's item registry when the item registry event arrives. The fields are
 * built in declaration order through three helpers: named gives an item its registry name under
 * the mod id, wand builds a wizardry wand of a tier and element and names it, and blockItem wraps
 * a block from BlocksRegistry and takes over that block's name. Reading a block field of
 * BlocksRegistry during this initialization initializes that class first, so those blocks exist
 * before their items are made. The event handler only registers objects that are already built and
 * creates none.
 */
package pelmetra.zettaimagic.api.system;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.item.ItemScroll;
import electroblob.wizardry.item.ItemSpellBook;
import electroblob.wizardry.item.ItemWand;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.zettaimagic.ZettaiMagic;
import pelmetra.zettaimagic.api.bases.items.EmptyItem;
import pelmetra.zettaimagic.api.system.registers.BlocksRegistry;
import pelmetra.zettaimagic.items.magic_pacts.MagicContract;
import pelmetra.zettaimagic.items.magic_pacts.ScrollMagicProjection;
import pelmetra.zettaimagic.items.magic_pacts.ScrollMagicStructure;
import pelmetra.zettaimagic.items.magic_pacts.SummoningContract;
import pelmetra.zettaimagic.items.magic_pacts.TeleportationScroll;

/**
 * The mod's items, built once when this class loads so that spells, the creative tabs and
 * MagicItems can read them at any time. The blocks they place come from BlocksRegistry.
 */
@Mod.EventBusSubscriber()
public class ZItems
{
    // Wizardry spell book and scroll for this mod's spells; every spell here accepts only these two.
    public static final Item zettai_book = named(new ItemSpellBook(), "zettai_book");
    /**
     * Start builds its test scroll from this item, with a spell's metadata choosing which spell
     * the stack carries.
     */
    public static final Item zettai_scroll = named(new ItemScroll(), "zettai_scroll");

    // Icon of the Magic Materials tab
    public static final Item LOCKED_BOOK = new EmptyItem("locked_book", ZettaiTabs.MagicMaterials);

    // Contracts and scrolls
    public static final Item pact_summon = new SummoningContract();
    /**
     * These contracts are not passed through named, so no registry name is given to them here.
     */
    public static final Item pact_contract = new MagicContract();
    public static final Item pact_teleport = new TeleportationScroll();
    public static final Item pact_projection = new ScrollMagicProjection();
    // The only way to place the magic marks and the mana stabiliser
    public static final Item pact_marks = new ScrollMagicStructure("pact_marks", BlocksRegistry.MAGIC_MARKS);
    /**
     * Each structure scroll gets a name and the block it places, here the mana stabiliser from
     * BlocksRegistry.
     */
    public static final Item pact_stabiliser = new ScrollMagicStructure("pact_stabiliser", BlocksRegistry.MANA_STABILISER);

    /**
     * The item shares the slippery block's registry name, so that block must already have its name
     * when this field is built.
     */
    public static final Item SLIPPERY_BLOCK = blockItem(BlocksRegistry.SLIPPERY);

    // Gloves: magic element wands, one per tier
    public static final Item MAGIC_GLOVE = wand("magic_glove", Tier.NOVICE, Element.MAGIC);
    public static final Item APPRENTICE_MAGIC_GLOVE = wand("apprentice_magic_glove", Tier.APPRENTICE, Element.MAGIC);
    public static final Item ADVANCED_MAGIC_GLOVE = wand("advanced_magic_glove", Tier.ADVANCED, Element.MAGIC);
    public static final Item MASTER_MAGIC_GLOVE = wand("master_magic_glove", Tier.MASTER, Element.MAGIC);

    // W-gloves: a second set of magic element wands, one per tier
    public static final Item WMAGIC_GLOVE = wand("wmagic_glove", Tier.NOVICE, Element.MAGIC);
    /**
     * Same tiers and element as the gloves above: WMAGIC_GLOVE, MAGIC_GLOVE and wand_novice are
     * all novice magic wands, told apart only by their registry names.
     */
    public static final Item WAPPRENTICE_MAGIC_GLOVE = wand("wapprentice_magic_glove", Tier.APPRENTICE, Element.MAGIC);
    public static final Item WADVANCED_MAGIC_GLOVE = wand("wadvanced_magic_glove", Tier.ADVANCED, Element.MAGIC);
    public static final Item WMASTER_MAGIC_GLOVE = wand("wmaster_magic_glove", Tier.MASTER, Element.MAGIC);

    // Wands for each tier and element that MagicItems maps
    public static final Item wand_novice = wand("wand_novice", Tier.NOVICE, Element.MAGIC);
    /**
     * With wand_novice, these rows give eight elements times four tiers, 32 wands, each element
     * listed in the order novice, apprentice, advanced, master.
     */
    public static final Item wand_apprentice = wand("wand_apprentice", Tier.APPRENTICE, Element.MAGIC);
    public static final Item wand_advanced = wand("wand_advanced", Tier.ADVANCED, Element.MAGIC);
    public static final Item wand_master = wand("wand_master", Tier.MASTER, Element.MAGIC);
    public static final Item wand_novice_fire = wand("wand_novice_fire", Tier.NOVICE, Element.FIRE);
    public static final Item wand_apprentice_fire = wand("wand_apprentice_fire", Tier.APPRENTICE, Element.FIRE);
    public static final Item wand_advanced_fire = wand("wand_advanced_fire", Tier.ADVANCED, Element.FIRE);
    public static final Item wand_master_fire = wand("wand_master_fire", Tier.MASTER, Element.FIRE);
    public static final Item wand_novice_ice = wand("wand_novice_ice", Tier.NOVICE, Element.ICE);
    public static final Item wand_apprentice_ice = wand("wand_apprentice_ice", Tier.APPRENTICE, Element.ICE);
    public static final Item wand_advanced_ice = wand("wand_advanced_ice", Tier.ADVANCED, Element.ICE);
    public static final Item wand_master_ice = wand("wand_master_ice", Tier.MASTER, Element.ICE);
    /**
     * The name suffixes do not match the wizardry element constants one for one: nature uses
     * EARTH, thunder LIGHTNING, darkness NECROMANCY and light HEALING.
     */
    public static final Item wand_novice_nature = wand("wand_novice_nature", Tier.NOVICE, Element.EARTH);
    public static final Item wand_apprentice_nature = wand("wand_apprentice_nature", Tier.APPRENTICE, Element.EARTH);
    public static final Item wand_advanced_nature = wand("wand_advanced_nature", Tier.ADVANCED, Element.EARTH);
    public static final Item wand_master_nature = wand("wand_master_nature", Tier.MASTER, Element.EARTH);
    public static final Item wand_novice_thunder = wand("wand_novice_thunder", Tier.NOVICE, Element.LIGHTNING);
    public static final Item wand_apprentice_thunder = wand("wand_apprentice_thunder", Tier.APPRENTICE, Element.LIGHTNING);
    public static final Item wand_advanced_thunder = wand("wand_advanced_thunder", Tier.ADVANCED, Element.LIGHTNING);
    public static final Item wand_master_thunder = wand("wand_master_thunder", Tier.MASTER, Element.LIGHTNING);
    public static final Item wand_novice_darkness = wand("wand_novice_darkness", Tier.NOVICE, Element.NECROMANCY);
    public static final Item wand_apprentice_darkness = wand("wand_apprentice_darkness", Tier.APPRENTICE, Element.NECROMANCY);
    public static final Item wand_advanced_darkness = wand("wand_advanced_darkness", Tier.ADVANCED, Element.NECROMANCY);
    public static final Item wand_master_darkness = wand("wand_master_darkness", Tier.MASTER, Element.NECROMANCY);
    public static final Item wand_novice_light = wand("wand_novice_light", Tier.NOVICE, Element.HEALING);
    public static final Item wand_apprentice_light = wand("wand_apprentice_light", Tier.APPRENTICE, Element.HEALING);
    public static final Item wand_advanced_light = wand("wand_advanced_light", Tier.ADVANCED, Element.HEALING);
    public static final Item wand_master_light = wand("wand_master_light", Tier.MASTER, Element.HEALING);
    public static final Item wand_novice_sorcery = wand("wand_novice_sorcery", Tier.NOVICE, Element.SORCERY);
    public static final Item wand_apprentice_sorcery = wand("wand_apprentice_sorcery", Tier.APPRENTICE, Element.SORCERY);
    public static final Item wand_advanced_sorcery = wand("wand_advanced_sorcery", Tier.ADVANCED, Element.SORCERY);
    public static final Item wand_master_sorcery = wand("wand_master_sorcery", Tier.MASTER, Element.SORCERY);

    /**
     * Sets the registry name to the mod id plus the given name, for example MODID:zettai_book,
     * passes the same name to func_77655_b, and returns the item so that each field can be built
     * in one expression.
     */
    private static Item named(Item item, String name)
    {
        item.setRegistryName(ZettaiMagic.MODID, name);
        item.func_77655_b(name);
        return item;
    }

    /**
     * ItemWand takes its tier and element when it is built; wand("wand_master_fire", Tier.MASTER,
     * Element.FIRE) gives a master fire wand named wand_master_fire.
     */
    private static Item wand(String name, Tier tier, Element element)
    {
        return named(new ItemWand(tier, element), name);
    }

    /**
     * Unlike named, this does not use the mod id: the item copies the block's full registry name,
     * domain included, and func_77655_b is not called for it.
     */
    private static Item blockItem(Block block)
    {
        Item item = new ItemBlock(block);
        item.setRegistryName(block.getRegistryName());
        return item;
    }

    /**
     * Forge fires this once for the Item registry during startup; every item above is registered
     * here under its own registry name.
     */
    @SubscribeEvent
    public static void register(RegistryEvent.Register<Item> event)
    {
        // The handler's generic type limits it to the item registry, so of the four registry
        // events Start posts, only the item one reaches it. All 50 fields above are registered
        // here, one call each, in declaration order; an item added as a field but not listed here
        // stays out of the registry.
        final IForgeRegistry<Item> reg = event.getRegistry();
        reg.register(zettai_book);
        reg.register(zettai_scroll);
        reg.register(LOCKED_BOOK);
        reg.register(pact_summon);
        reg.register(pact_contract);
        reg.register(pact_teleport);
        reg.register(pact_projection);
        reg.register(pact_marks);
        reg.register(pact_stabiliser);
        // Only the block item is registered here; the slippery block itself goes in through the
        // block event, which Start posts before this one.
        reg.register(SLIPPERY_BLOCK);
        reg.register(MAGIC_GLOVE);
        reg.register(APPRENTICE_MAGIC_GLOVE);
        reg.register(ADVANCED_MAGIC_GLOVE);
        reg.register(MASTER_MAGIC_GLOVE);
        reg.register(WMAGIC_GLOVE);
        reg.register(WAPPRENTICE_MAGIC_GLOVE);
        reg.register(WADVANCED_MAGIC_GLOVE);
        reg.register(WMASTER_MAGIC_GLOVE);
        reg.register(wand_novice);
        reg.register(wand_apprentice);
        reg.register(wand_advanced);
        reg.register(wand_master);
        reg.register(wand_novice_fire);
        reg.register(wand_apprentice_fire);
        reg.register(wand_advanced_fire);
        reg.register(wand_master_fire);
        reg.register(wand_novice_ice);
        reg.register(wand_apprentice_ice);
        reg.register(wand_advanced_ice);
        reg.register(wand_master_ice);
        reg.register(wand_novice_nature);
        reg.register(wand_apprentice_nature);
        reg.register(wand_advanced_nature);
        reg.register(wand_master_nature);
        reg.register(wand_novice_thunder);
        reg.register(wand_apprentice_thunder);
        reg.register(wand_advanced_thunder);
        reg.register(wand_master_thunder);
        reg.register(wand_novice_darkness);
        reg.register(wand_apprentice_darkness);
        reg.register(wand_advanced_darkness);
        reg.register(wand_master_darkness);
        reg.register(wand_novice_light);
        reg.register(wand_apprentice_light);
        reg.register(wand_advanced_light);
        reg.register(wand_master_light);
        reg.register(wand_novice_sorcery);
        reg.register(wand_apprentice_sorcery);
        reg.register(wand_advanced_sorcery);
        reg.register(wand_master_sorcery);
    }
}
