// Stand-in for Minecraft's armour layer (draws nothing).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.EntityLivingBase;

public class LayerBipedArmor implements LayerRenderer<EntityLivingBase>
{
    public LayerBipedArmor(RenderLiving<?> renderer)
    {
    }
}
