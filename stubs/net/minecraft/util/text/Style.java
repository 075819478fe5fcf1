// Stand-in for Minecraft's text style (colour and italic, what the mod sets).
package net.minecraft.util.text;

public class Style
{
    private TextFormatting color;

    // getColor
    public TextFormatting func_150215_a()
    {
        return color;
    }

    // setColor
    public Style func_150238_a(TextFormatting color)
    {
        this.color = color;
        return this;
    }

    // setItalic
    public Style func_150217_b(Boolean italic)
    {
        // Italic is dropped here, unlike Minecraft's Style, which stores it.
        return this;
    }
}
