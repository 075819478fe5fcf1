// Stand-in for Minecraft's render manager (holds the entity renderers; draws nothing).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager
{
    // entityRenderMap: filled by the host through RenderingRegistry.loadEntityRenderers
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
}
