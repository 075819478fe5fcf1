// Stand-in for Electroblob's Wizardry spell modifiers: named multipliers and per-upgrade-item multipliers, 1 by default.
package electroblob.wizardry.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class SpellModifiers
{
    private final Map<String, Float> byName = new HashMap<>();
    private final Map<Item, Float> byItem = new HashMap<>();

    /** The multiplier under this name (e.g. "potency"); 1 when unset. */
    public float get(String key)
    {
        Float value = byName.get(key);
        return value == null ? 1f : value;
    }

    /** The multiplier for this upgrade item (e.g. WizardryItems.range_upgrade); 1 when unset. */
    public float get(Item upgrade)
    {
        Float value = byItem.get(upgrade);
        return value == null ? 1f : value;
    }

    public SpellModifiers set(String key, float value)
    {
        byName.put(key, value);
        return this;
    }

    public SpellModifiers set(Item upgrade, float value)
    {
        byItem.put(upgrade, value);
        return this;
    }
}
