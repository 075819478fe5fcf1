// Stand-in for Minecraft's rarity.
package net.minecraft.item;

/**
 * No UNCOMMON, unlike Minecraft.
 */
public enum EnumRarity
{
    COMMON,
    RARE,
    EPIC
}
