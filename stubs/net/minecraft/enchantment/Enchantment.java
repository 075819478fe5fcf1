// Stand-in for Minecraft's enchantment (the vanilla enchantments the mod uses, by their vanilla numeric ids).
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment>
{
    private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
    private static final Map<Enchantment, Integer> IDS = new HashMap<>();

    /**
     * Only these five exist here, so any other id or name gives null; Minecraft registers every
     * vanilla enchantment.
     */
    static
    {
        register(16, "sharpness");
        register(17, "smite");
        register(20, "fire_aspect");
        register(34, "unbreaking");
        register(35, "fortune");
    }

    private Enchantment()
    {
    }

    private static void register(int id, String registryName)
    {
        Enchantment e = new Enchantment();
        e.setRegistryName(new ResourceLocation("minecraft", registryName));
        BY_ID.put(id, e);
        IDS.put(e, id);
    }

    // getEnchantmentByID: null for an id no enchantment has
    public static Enchantment func_185262_c(int id)
    {
        return BY_ID.get(id);
    }

    // getEnchantmentID: -1 for an unknown enchantment
    public static int func_185258_b(Enchantment enchantment)
    {
        Integer id = IDS.get(enchantment);
        return id == null ? -1 : id;
    }

    // getEnchantmentByLocation
    public static Enchantment func_180305_b(String location)
    {
        ResourceLocation name = new ResourceLocation(location);
        for (Enchantment e : BY_ID.values())
        {
            if (name.equals(e.getRegistryName()))
            {
                return e;
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        return String.valueOf(getRegistryName());
    }
}
