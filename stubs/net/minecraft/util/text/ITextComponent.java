// Stand-in for Minecraft's text component.
package net.minecraft.util.text;

public interface ITextComponent
{
    // getStyle
    Style func_150256_b();

    // getUnformattedText
    String func_150260_c();

    // getFormattedText: the style's codes, the text, then a reset
    default String func_150254_d()
    {
        String code = func_150256_b().func_150218_j();
        return code + func_150260_c() + TextFormatting.RESET;
    }
}
