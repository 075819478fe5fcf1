// Stand-in for Minecraft's use actions.
package net.minecraft.item;

/**
 * Only NONE and BLOCK; Minecraft also has EAT, DRINK and BOW.
 */
public enum EnumAction
{
    NONE,
    BLOCK
}
