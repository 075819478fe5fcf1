// Stand-in for Minecraft's text component (plain text).
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent
{
    private final String text;
    private final Style style = new Style();

    public TextComponentString(String text)
    {
        this.text = text;
    }

    @Override
    public Style func_150256_b()
    {
        return style;
    }

    @Override
    public String func_150260_c()
    {
        return text;
    }

    @Override
    public String toString()
    {
        // Gives just the text, unlike Minecraft's descriptive form.
        return func_150260_c();
    }
}
