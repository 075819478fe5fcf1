// Stand-in for Electroblob's Wizardry potion holder: the Wizardry potions the mod applies, each with a registry name.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import net.minecraft.potion.Potion;

public final class WizardryPotions
{
    public static final Potion frost = potion(true, 0x38ddec, "frost");
    public static final Potion fear = potion(true, 0xbd0100, "fear");
    public static final Potion fireskin = potion(false, 0xff2f02, "fireskin");
    public static final Potion ice_shroud = potion(false, 0x52f1ff, "ice_shroud");
    public static final Potion frost_step = potion(false, 0xa0e0ff, "frost_step");

    private WizardryPotions()
    {
    }

    private static Potion potion(boolean isBadEffect, int colour, String name)
    {
        return new Potion(isBadEffect, colour)
        {
        }.setRegistryName(Wizardry.MODID, name);
    }
}
