// Stand-in for Minecraft's local difficulty.
package net.minecraft.world;

/** Passed to onInitialSpawn; the mod's entities do not read it, so it carries nothing. */
public class DifficultyInstance
{
}
