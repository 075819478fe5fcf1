// Stand-in for Minecraft's loot entry that rolls another loot table (plain stand-in).
package net.minecraft.world.storage.loot;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootEntryTable extends LootEntry
{
    protected final ResourceLocation table;

    public LootEntryTable(ResourceLocation table, int weight, int quality, LootCondition[] conditions, String entryName)
    {
        super(weight, quality, conditions, entryName);
        this.table = table;
    }

    // host: the loot table this entry rolls
    public ResourceLocation getTable()
    {
        return table;
    }
}
