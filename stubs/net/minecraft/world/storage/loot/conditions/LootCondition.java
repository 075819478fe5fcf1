// Stand-in for Minecraft's loot condition (plain stand-in; only the type the mod's loot pool is built with).
package net.minecraft.world.storage.loot.conditions;

public interface LootCondition
{
}
