// Stand-in for Minecraft's hostile mob marker.
package net.minecraft.entity.monster;

public interface IMob
{
}
