// Stand-in for Minecraft's loot table list (plain stand-in; the set of registered built-in table names).
package net.minecraft.world.storage.loot;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class LootTableList
{
    private static final Set<ResourceLocation> TABLES = new LinkedHashSet<>();

    // Registers a built-in table name; a name registered twice is an error
    public static ResourceLocation func_186375_a(ResourceLocation id)
    {
        if (!TABLES.add(id))
        {
            throw new IllegalArgumentException(id + " is already a registered built-in loot table");
        }
        return id;
    }

    // host: every table name registered so far
    public static Set<ResourceLocation> getRegistered()
    {
        return Collections.unmodifiableSet(TABLES);
    }
}
