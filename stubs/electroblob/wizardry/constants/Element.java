// Stand-in for Electroblob's Wizardry elements (the eight elements, each with a colour style and a display name).
package electroblob.wizardry.constants;

import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;

public enum Element
{
    MAGIC(TextFormatting.GRAY, "Magic"),
    FIRE(TextFormatting.DARK_RED, "Fire"),
    ICE(TextFormatting.AQUA, "Ice"),
    LIGHTNING(TextFormatting.DARK_AQUA, "Lightning"),
    NECROMANCY(TextFormatting.DARK_PURPLE, "Necromancy"),
    EARTH(TextFormatting.DARK_GREEN, "Earth"),
    SORCERY(TextFormatting.GREEN, "Sorcery"),
    HEALING(TextFormatting.YELLOW, "Healing");

    private final TextFormatting colour;
    private final String displayName;

    Element(TextFormatting colour, String displayName)
    {
        this.colour = colour;
        this.displayName = displayName;
    }

    /** The element's text style; its colour (func_150215_a) is the formatting the tooltips prefix. */
    public Style getColour()
    {
        return new Style().func_150238_a(colour);
    }

    public String getDisplayName()
    {
        return displayName;
    }
}
