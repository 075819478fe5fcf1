// Stand-in for Minecraft's vertex buffer (draws nothing; only checks begin/draw pairing).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder
{
    private boolean drawing;

    // begin
    public void func_181668_a(int glMode, VertexFormat format)
    {
        if (this.drawing)
        {
            throw new IllegalStateException("Already building!");
        }
        this.drawing = true;
    }

    // pos
    public BufferBuilder func_181662_b(double x, double y, double z)
    {
        return this;
    }

    // tex
    public BufferBuilder func_187315_a(double u, double v)
    {
        return this;
    }

    // endVertex
    public void func_181675_d()
    {
    }

    // finishDrawing
    void finish()
    {
        if (!this.drawing)
        {
            throw new IllegalStateException("Not building!");
        }
        this.drawing = false;
    }
}
