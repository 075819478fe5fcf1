// Stand-in for Minecraft's translated text component (a key translated through I18n).
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent
{
    private final String key;
    private final Style style = new Style();

    public TextComponentTranslation(String key, Object... args)
    {
        // Arguments are dropped, while Minecraft fills them into the translation.
        this.key = key;
    }

    // getKey
    public String func_150268_i()
    {
        return key;
    }

    @Override
    public Style func_150256_b()
    {
        return style;
    }

    @Override
    public String func_150260_c()
    {
        return I18n.func_74838_a(key);
    }

    @Override
    public String toString()
    {
        return func_150260_c();
    }
}
