// Stand-in for Minecraft's item holder (only the items the mod names, with vanilla names, stack sizes and durability).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items
{
    // air (the item of an empty stack)
    public static final Item field_190931_a = make("air", "air", 64, 0);
    public static final Item field_151020_U = make("iron_helmet", "helmetIron", 1, 165);
    public static final Item field_151030_Z = make("iron_chestplate", "chestplateIron", 1, 240);
    public static final Item field_151023_V = make("chainmail_chestplate", "chestplateChain", 1, 240);
    public static final Item field_151031_f = make("bow", "bow", 1, 384);
    public static final Item field_151040_l = make("iron_sword", "swordIron", 1, 250);
    public static final Item field_151042_j = make("iron_ingot", "ingotIron", 64, 0);
    public static final Item field_151043_k = make("gold_ingot", "ingotGold", 64, 0);
    public static final Item field_151044_h = make("coal", "coal", 64, 0);
    public static final Item field_151045_i = make("diamond", "diamond", 64, 0);
    public static final Item field_151166_bC = make("emerald", "emerald", 64, 0);
    public static final Item field_151137_ax = make("redstone", "redstone", 64, 0);
    // dye; metadata 4 is lapis lazuli
    public static final Item field_151100_aR = make("dye", "dyePowder", 64, 0);
    public static final Item field_151069_bo = make("glass_bottle", "glassBottle", 64, 0);

    private static Item make(String registryName, String translationKey, int maxStackSize, int maxDamage)
    {
        // Every item here is a plain Item, while vanilla uses armour, bow, sword, dye and other
        // subclasses with their own behaviour.
        Item item = new Item().func_77655_b(translationKey).func_77625_d(maxStackSize).func_77656_e(maxDamage);
        item.setRegistryName(new ResourceLocation("minecraft", registryName));
        return item;
    }
}
