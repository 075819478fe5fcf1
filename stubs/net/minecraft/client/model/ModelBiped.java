// Stand-in for Minecraft's biped model (draws nothing).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase
{
    public ModelBiped()
    {
    }
}
