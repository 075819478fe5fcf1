// Stand-in for Minecraft's vertex formats (draws nothing).
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
    // POSITION_TEX
    public static final VertexFormat field_181707_g = new VertexFormat();
    // POSITION_TEX_COLOR
    public static final VertexFormat field_181709_i = new VertexFormat();
}
