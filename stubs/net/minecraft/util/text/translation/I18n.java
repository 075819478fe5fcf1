// Stand-in for Minecraft's translation on both sides (the mod's en_us.lang, which Forge adds to it, from the classpath).
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n
{
    private static final String LANG_FILE = "assets/zettaimagic/lang/en_us.lang";
    private static Map<String, String> translations;

    // translateToLocal: the translation of key (the key itself when missing)
    public static String func_74838_a(String key)
    {
        return table().getOrDefault(key, key);
    }

    private static synchronized Map<String, String> table()
    {
        if (translations == null)
        {
            Map<String, String> map = new HashMap<>();
            InputStream in = I18n.class.getClassLoader().getResourceAsStream(LANG_FILE);
            if (in != null)
            {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
                {
                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        int eq = line.indexOf('=');
                        if (line.isEmpty() || line.charAt(0) == '#' || eq <= 0)
                        {
                            continue;
                        }
                        // Keys are trimmed and values kept as written, while Minecraft keeps the
                        // key untrimmed and rewrites numeric %d or %f placeholders into %s.
                        map.put(line.substring(0, eq).trim(), line.substring(eq + 1));
                    }
                }
                catch (IOException e)
                {
                    throw new UncheckedIOException("cannot read " + LANG_FILE, e);
                }
            }
            translations = map;
        }
        return translations;
    }
}
