// Stand-in for Minecraft's enchantment holder (only the enchantments the mod names).
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments
{
    // fire aspect (id 20)
    public static final Enchantment field_77334_n = Enchantment.func_180305_b("fire_aspect");
    // unbreaking (id 34)
    public static final Enchantment field_185307_s = Enchantment.func_180305_b("unbreaking");
}
