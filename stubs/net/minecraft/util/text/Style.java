// Stand-in for Minecraft's text style (colour and italic, what the mod sets).
package net.minecraft.util.text;

public class Style
{
    private TextFormatting color;
    private Boolean italic;

    // getColor
    public TextFormatting func_150215_a()
    {
        return color;
    }

    // getItalic
    public boolean func_150242_o()
    {
        return italic != null && italic;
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
        this.italic = italic;
        return this;
    }

    // getFormattingCode: colour first, then italic
    public String func_150218_j()
    {
        StringBuilder sb = new StringBuilder();
        if (color != null)
        {
            sb.append(color);
        }
        if (func_150242_o())
        {
            sb.append(TextFormatting.ITALIC);
        }
        return sb.toString();
    }
}
