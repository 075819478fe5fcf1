// Stand-in for Minecraft's living entity renderer (draws nothing; keeps its layers).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T>
{
    // host: the layers added with func_177094_a
    public final List<LayerRenderer<?>> layers = new ArrayList<>();

    public RenderLiving(RenderManager renderManager, ModelBase model, float shadowSize)
    {
        // The model and shadow size are dropped, unlike vanilla.
        super(renderManager);
    }

    // addLayer
    protected boolean func_177094_a(LayerRenderer<?> layer)
    {
        return this.layers.add(layer);
    }
}
