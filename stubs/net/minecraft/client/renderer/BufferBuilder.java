// Stand-in for Minecraft's vertex buffer (draws nothing; keeps the vertices' positions and checks begin/draw pairing).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder
{
    // host: the position {x, y, z} of every vertex ended, in order
    public final List<double[]> vertices = new ArrayList<>();
    private boolean drawing;
    private double[] pos;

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
        this.pos = new double[] {x, y, z};
        return this;
    }

    // tex
    public BufferBuilder func_187315_a(double u, double v)
    {
        // Unlike vanilla, these coordinates and the colour below are not stored.
        return this;
    }

    // color
    public BufferBuilder func_181666_a(float red, float green, float blue, float alpha)
    {
        return this;
    }

    // endVertex
    public void func_181675_d()
    {
        this.vertices.add(this.pos);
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
