// Stand-in for Minecraft's loot table (plain stand-in; its pools, with Forge's addPool/getPool).
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LootTable
{
    private final List<LootPool> pools;

    public LootTable(LootPool[] pools)
    {
        this.pools = new ArrayList<>(Arrays.asList(pools));
    }

    // The pool with that name, or null
    public LootPool getPool(String name)
    {
        for (LootPool pool : pools)
        {
            if (name.equals(pool.getName())) return pool;
        }
        return null;
    }

    // Adds a pool; names must be unique within a table
    public void addPool(LootPool pool)
    {
        // Forge also rejects a frozen table here; this stub does not.
        if (getPool(pool.getName()) != null)
        {
            throw new RuntimeException("Attempted to add a duplicate pool to loot table: " + pool.getName());
        }
        pools.add(pool);
    }

    // host: all pools in order
    public List<LootPool> getPools()
    {
        return pools;
    }
}
