// Stand-in for Minecraft's sound category.
package net.minecraft.util;

/**
 * This stub has fewer categories than Minecraft's SoundCategory.
 */
public enum SoundCategory
{
    MASTER,
    BLOCKS,
    PLAYERS
}
