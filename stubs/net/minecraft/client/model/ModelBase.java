// Stand-in for Minecraft's model base (draws nothing).
package net.minecraft.client.model;

public abstract class ModelBase
{
}
