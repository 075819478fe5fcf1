// Stand-in for Electroblob's Wizardry spell modifiers: named and per-upgrade-item multipliers, all 1 here (no upgrades).
package electroblob.wizardry.util;

import net.minecraft.item.Item;

public class SpellModifiers
{
    /** The multiplier under this name (e.g. "potency"). */
    public float get(String key)
    {
        return 1f;
    }

    /** The multiplier for this upgrade item (e.g. WizardryItems.range_upgrade). */
    public float get(Item upgrade)
    {
        return 1f;
    }
}
