// Stand-in for Minecraft's texture manager (loads no texture; keeps the last one bound).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    // host: the texture bound last
    public ResourceLocation bound;

    // bindTexture
    public void func_110577_a(ResourceLocation resource)
    {
        this.bound = resource;
    }
}
