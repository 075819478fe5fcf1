/*
 * Loads the mod with the Zettai Loot option set to false. It then checks that the config flag
 * reads false, that the mod's loot table is not registered, and that a vanilla chest table gains
 * no pool when its load event fires. Because TestGame.load only acts on the first call in a JVM,
 * this config applies only if no other test loaded the mod first.
 */
package pelmetra.zettaimagic.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.world.storage.loot.LootTableList;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.system.Configs.ZettaiMagicConfig;
import pelmetra.zettaimagic.api.system.registers.RegisterLoot;

/** Job 22, loot off: a mod loaded with `B:"Zettai Loot"=false` registers no table and adds no pool. */
public class LootOffTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load("general {", "    B:\"Zettai Loot\"=false", "}");
    }

    @Test
    public void lootOffAddsNothing()
    {
        assertFalse(ZettaiMagicConfig.loot);
        assertFalse(LootTableList.getRegistered().contains(RegisterLoot.ZETTAI_LOOT));
        // The table starts empty, so any pool found here would have come from a load-event
        // listener.
        assertTrue(LootTest.loadTable("minecraft:chests/simple_dungeon").getPools().isEmpty());
    }
}
