// Stand-in for Forge's mod loader: which mods are loaded.
package net.minecraftforge.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader
{
    private static final Set<String> LOADED_MODS = new HashSet<>();
    private static String activeModId = "minecraft";

    public static boolean isModLoaded(String modname)
    {
        return LOADED_MODS.contains(modname);
    }

    /** Marks a mod id as loaded (the host does this for each mod it loads). */
    public static void addLoadedMod(String modid)
    {
        LOADED_MODS.add(modid);
    }

    /** The mod being loaded, whose id prefixes registry names given without a domain. */
    public static String getActiveModId()
    {
        return activeModId;
    }

    public static void setActiveModId(String modid)
    {
        activeModId = modid;
    }
}
