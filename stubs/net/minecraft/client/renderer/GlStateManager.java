// Stand-in for Minecraft's GL state manager (draws nothing).
package net.minecraft.client.renderer;

public class GlStateManager
{
    // pushMatrix
    public static void func_179094_E()
    {
    }

    // popMatrix
    public static void func_179121_F()
    {
    }

    // enableBlend
    public static void func_179147_l()
    {
    }

    // disableBlend
    public static void func_179084_k()
    {
    }

    // enableLighting
    public static void func_179145_e()
    {
    }

    // disableLighting
    public static void func_179140_f()
    {
    }

    // disableRescaleNormal
    public static void func_179101_C()
    {
    }

    // blendFunc
    public static void func_179112_b(int srcFactor, int dstFactor)
    {
    }

    // translate
    public static void func_179109_b(float x, float y, float z)
    {
    }

    // rotate
    public static void func_179114_b(float angle, float x, float y, float z)
    {
    }

    // scale
    public static void func_179152_a(float x, float y, float z)
    {
    }
}
