// Stand-in for Minecraft's biped renderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderBiped<T extends EntityLiving> extends RenderLiving<T>
{
    public RenderBiped(RenderManager renderManager, ModelBiped model, float shadowSize)
    {
        super(renderManager, model, shadowSize);
    }

    // getEntityTexture: no texture in the stand-in
    @Override
    protected ResourceLocation func_110775_a(T entity)
    {
        return null;
    }
}
