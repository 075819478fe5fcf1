// Stand-in for Minecraft's client translation (the same table as the translation on both sides).
package net.minecraft.client.resources;

public class I18n
{
    // format: the translation of key (the key itself when missing); the mod passes no args
    public static String func_135052_a(String key, Object... args)
    {
        // Args are ignored; vanilla formats them in.
        return net.minecraft.util.text.translation.I18n.func_74838_a(key);
    }
}
