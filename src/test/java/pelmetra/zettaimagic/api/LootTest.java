/*
 * Checks, with loot on by default, that the mod's loot table name is registered. It also checks
 * that the load event for a vanilla chest table adds exactly one pool pointing at that table,
 * while tables outside the game's chest tables gain nothing. The last test reads the bundled table
 * JSON and checks that every item entry names a registered item.
 */
package pelmetra.zettaimagic.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntryTable;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.system.registers.RegisterLoot;

/** Job 22: with loot on (the default) the mod's table is registered and its pool joins vanilla chest tables. */
public class LootTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    /** Posts the load event for an empty table of that name, as the game does when it loads the table. */
    static LootTable loadTable(String name)
    {
        LootTable table = new LootTable(new LootPool[0]);
        // Listeners on the event bus receive the table and may add pools to it before it is
        // returned.
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation(name), table));
        return table;
    }

    @Test
    public void vanillaChestTablesGainTheModsPool()
    {
        assertTrue(LootTableList.getRegistered().contains(RegisterLoot.ZETTAI_LOOT));
        LootTable chest = loadTable("minecraft:chests/simple_dungeon");
        // The only pool present must be the mod's, so no other listener adds a pool to this chest
        // table.
        assertEquals(1, chest.getPools().size());
        LootPool pool = chest.getPool(RegisterLoot.POOL_NAME);
        assertEquals(1, pool.getEntries().size());
        // The pool holds a single entry, a reference to the mod's own table rather than items
        // listed directly.
        assertEquals(RegisterLoot.ZETTAI_LOOT, ((LootEntryTable)pool.getEntries().get(0)).getTable());
    }

    @Test
    public void otherTablesGainNothing()
    {
        // Neither an entity table nor another mod's chest table may gain a pool.
        assertTrue(loadTable("minecraft:entities/zombie").getPools().isEmpty());
        assertTrue(loadTable("othermod:chests/tower").getPools().isEmpty());
    }

    @Test
    public void theModsTableNamesRegisteredItems() throws Exception
    {
        String path = "/assets/zettaimagic/loot_tables/zettai_loot.json";
        try (Reader reader = new InputStreamReader(LootTest.class.getResourceAsStream(path), StandardCharsets.UTF_8))
        {
            JsonObject table = new JsonParser().parse(reader).getAsJsonObject();
            int items = 0;
            for (JsonElement entry : table.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries"))
            {
                // Entries that are not items, such as empty entries, are skipped, and only the
                // first pool is read.
                if (!entry.getAsJsonObject().get("type").getAsString().equals("item")) continue;
                assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.getAsJsonObject().get("name").getAsString())));
                items++;
            }
            // Guards against a table whose entries are all skipped, which would otherwise pass
            // with no item checked.
            assertTrue(items > 0);
        }
    }
}
