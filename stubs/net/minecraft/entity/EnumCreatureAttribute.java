// Stand-in for Minecraft's creature attributes.
package net.minecraft.entity;

public enum EnumCreatureAttribute
{
    /**
     * Minecraft also has ARTHROPOD and ILLAGER; this stub has only these two.
     */
    UNDEFINED,
    UNDEAD
}
