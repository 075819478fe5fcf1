// Stand-in for Minecraft's block render type.
package net.minecraft.util;

/**
 * No LIQUID, unlike Minecraft.
 */
public enum EnumBlockRenderType
{
    INVISIBLE,
    ENTITYBLOCK_ANIMATED,
    MODEL
}
