// Stand-in for Minecraft's slime renderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.util.ResourceLocation;

public class RenderSlime extends RenderLiving<EntitySlime>
{
    public RenderSlime(RenderManager renderManager)
    {
        // no slime model in the stand-in
        super(renderManager, null, 0.25F);
    }

    // getEntityTexture: no texture in the stand-in
    @Override
    protected ResourceLocation func_110775_a(EntitySlime entity)
    {
        return null;
    }
}
