// Stand-in for Minecraft's loot pool (plain stand-in; entries, conditions, rolls and Forge's pool name).
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.storage.loot.conditions.LootCondition;

/**
 * Rolls and bonus rolls are stored but never drawn here, unlike Minecraft, whose pool rolls them
 * to generate loot.
 */
public class LootPool
{
    private final List<LootEntry> entries;
    private final List<LootCondition> conditions;
    private final RandomValueRange rolls;
    private final RandomValueRange bonusRolls;
    private final String name;

    public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name)
    {
        this.entries = new ArrayList<>(Arrays.asList(entries));
        this.conditions = new ArrayList<>(Arrays.asList(conditions));
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    // host: all entries in order
    public List<LootEntry> getEntries()
    {
        return entries;
    }
}
