// Stand-in for Minecraft's item cooldown tracker.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker
{
    private final Map<Item, Integer> expiry = new HashMap<>();
    private int ticks;

    /** hasCooldown */
    public boolean func_185141_a(Item item)
    {
        Integer end = expiry.get(item);
        return end != null && end > ticks;
    }

    /** setCooldown, in ticks */
    public void func_185145_a(Item item, int ticks)
    {
        expiry.put(item, this.ticks + ticks);
    }

    /** tick: run by the player's update; expired cooldowns are dropped. */
    public void func_185144_a()
    {
        ticks++;
        expiry.values().removeIf(end -> end <= ticks);
    }
}
