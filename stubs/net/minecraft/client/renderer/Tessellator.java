// Stand-in for Minecraft's tessellator (draws nothing).
package net.minecraft.client.renderer;

public class Tessellator
{
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    // getInstance
    public static Tessellator func_178181_a()
    {
        return INSTANCE;
    }

    // getBuffer
    public BufferBuilder func_178180_c()
    {
        return this.buffer;
    }

    // draw
    public void func_78381_a()
    {
        // Only ends building; Minecraft also draws, then resets.
        this.buffer.finish();
    }
}
