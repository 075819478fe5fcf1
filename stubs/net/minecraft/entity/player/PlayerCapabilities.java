// Stand-in for Minecraft's player abilities (only the creative flag).
package net.minecraft.entity.player;

public class PlayerCapabilities
{
    /** isCreativeMode: the host sets it. */
    public boolean field_75098_d;
}
