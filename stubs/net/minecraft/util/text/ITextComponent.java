// Stand-in for Minecraft's text component.
package net.minecraft.util.text;

public interface ITextComponent
{
    // getStyle
    Style func_150256_b();

    // getUnformattedText
    String func_150260_c();
}
