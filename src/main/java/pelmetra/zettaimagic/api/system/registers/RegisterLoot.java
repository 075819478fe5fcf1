package pelmetra.zettaimagic.api.system.registers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntry;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import pelmetra.zettaimagic.ZettaiMagic;
import pelmetra.zettaimagic.api.system.Configs;

/**
 * Zettai loot in vanilla chests. The mod's own table (loot_tables/zettai_loot.json) names the
 * items; every vanilla chest table gets one extra pool that rolls it.
 */
public class RegisterLoot
{
    public static final ResourceLocation ZETTAI_LOOT = new ResourceLocation(ZettaiMagic.MODID, "zettai_loot");
    public static final String POOL_NAME = ZettaiMagic.MODID + "_loot";

    /**
     * Called once in preInit, after the config is loaded; with loot off nothing is registered.
     */
    public static void regLoot()
    {
        if (!Configs.ZettaiMagicConfig.loot)
            return;
        // Adds the table id to the known loot tables before any chest table refers to it.
        LootTableList.func_186375_a(ZETTAI_LOOT);
        // The handler is registered only here, so with loot off onLootTableLoad never runs.
        MinecraftForge.EVENT_BUS.register(new RegisterLoot());
    }

    @SubscribeEvent
    public void onLootTableLoad(LootTableLoadEvent event)
    {
        // Only vanilla chest tables. Other mods' chests, mob drops and fishing are left alone.
        if (!event.getName().toString().startsWith("minecraft:chests/"))
            return;
        // This is the pool's only entry, so with weight 1 it is picked on every roll.
        LootEntry entry = new LootEntryTable(ZETTAI_LOOT, 1, 0, new LootCondition[0], ZettaiMagic.MODID + ":zettai_loot_entry");
        // One roll plus 0 to 1 bonus rolls, so the zettai table is rolled once or twice per chest.
        // A pool name must be unique within a table.
        LootPool pool = new LootPool(new LootEntry[]{entry}, new LootCondition[0], new RandomValueRange(1), new RandomValueRange(0, 1), POOL_NAME);
        event.getTable().addPool(pool);
    }
}
