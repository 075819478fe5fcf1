// Stand-in for Minecraft's spawn data.
package net.minecraft.entity;

public interface IEntityLivingData
{
}
