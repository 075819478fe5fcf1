// Stand-in for Minecraft's tooltip flag (the type of the tooltip method's last parameter).
package net.minecraft.client.util;

public interface ITooltipFlag
{
}
