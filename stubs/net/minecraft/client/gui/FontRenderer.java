// Stand-in for Minecraft's font renderer (draws nothing; records the strings drawn).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
    // host: every string drawn, in order
    public final List<String> drawnStrings = new ArrayList<>();
    // host: where each of those strings was drawn, {x, y}
    public final List<float[]> drawnAt = new ArrayList<>();

    // drawStringWithShadow
    public void func_175063_a(String text, float x, float y, int color)
    {
        // Returns nothing, where vanilla returns an int.
        this.drawnStrings.add(text);
        this.drawnAt.add(new float[] {x, y});
    }
}
