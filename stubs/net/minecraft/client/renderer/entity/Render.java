// Stand-in for Minecraft's entity renderer (draws nothing, loads no texture).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
    protected Render(RenderManager renderManager)
    {
    }

    // doRender
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
    }

    // getEntityTexture
    protected abstract ResourceLocation func_110775_a(T entity);

    // bindTexture: no texture is loaded here
    protected void func_110776_a(ResourceLocation location)
    {
    }
}
