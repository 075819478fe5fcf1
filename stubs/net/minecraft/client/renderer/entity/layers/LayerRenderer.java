// Stand-in for Minecraft's render layer (marks a layer a living renderer keeps; draws nothing).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.EntityLivingBase;

public interface LayerRenderer<E extends EntityLivingBase>
{
}
