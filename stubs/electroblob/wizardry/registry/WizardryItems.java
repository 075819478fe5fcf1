// Stand-in for Electroblob's Wizardry item holder: the Wizardry items the mod names, each with a registry name.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.item.ItemArtefact;
import electroblob.wizardry.item.ItemCrystal;
import net.minecraft.item.Item;

public final class WizardryItems
{
    public static final Item magic_crystal = item(new ItemCrystal(), "magic_crystal");
    public static final Item grand_crystal = item(new Item(), "grand_crystal");
    public static final Item astral_diamond = item(new Item(), "astral_diamond");
    public static final Item magic_silk = item(new Item(), "magic_silk");

    /**
     * Plain items in this stub, so the flasks restore no mana, unlike Wizardry's mana flasks,
     * which recharge held wands.
     */
    public static final Item small_mana_flask = item(new Item(), "small_mana_flask");
    public static final Item medium_mana_flask = item(new Item(), "medium_mana_flask");
    public static final Item large_mana_flask = item(new Item(), "large_mana_flask");

    // Upgrades: SpellModifiers.get(upgrade) keys
    public static final Item range_upgrade = item(new Item(), "range_upgrade");
    public static final Item duration_upgrade = item(new Item(), "duration_upgrade");
    public static final Item blast_upgrade = item(new Item(), "blast_upgrade");

    public static final Item charm_light = item(new ItemArtefact(), "charm_light");

    public static final Item frost_axe = item(new Item(), "frost_axe");

    private WizardryItems()
    {
    }

    private static Item item(Item item, String name)
    {
        return item.setRegistryName(Wizardry.MODID, name);
    }
}
