// Stand-in for Minecraft's loot value range (plain stand-in; only what the mod's loot pool needs).
package net.minecraft.world.storage.loot;

public class RandomValueRange
{
    private final float min;
    private final float max;

    public RandomValueRange(float min, float max)
    {
        this.min = min;
        this.max = max;
    }

    public RandomValueRange(float value)
    {
        this(value, value);
    }
}
