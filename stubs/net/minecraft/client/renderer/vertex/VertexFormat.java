// Stand-in for Minecraft's vertex format (a named marker; draws nothing).
package net.minecraft.client.renderer.vertex;

public class VertexFormat
{
}
