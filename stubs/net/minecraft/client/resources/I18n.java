// Stand-in for Minecraft's client translation (reads the mod's en_us.lang from the classpath).
package net.minecraft.client.resources;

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

    // format: the translation of key (the key itself when missing); the mod passes no args
    public static String func_135052_a(String key, Object... args)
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
