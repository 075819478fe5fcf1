// Stand-in for Forge's config manager: reads config/<name>.cfg (Forge's line format) into @Config classes.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigManager
{
    private static final Pattern PROPERTY = Pattern.compile("^([BIDS]):(\"?)(.*?)\\2=(.*)$");
    private static final List<Class<?>> CONFIG_CLASSES = new ArrayList<>();

    /** Hands a class annotated with @Config to the manager (Forge finds them while loading the mod). */
    public static void register(Class<?> configClass)
    {
        if (!configClass.isAnnotationPresent(Config.class)) throw new IllegalArgumentException(configClass + " has no @Config");
        if (!CONFIG_CLASSES.contains(configClass)) CONFIG_CLASSES.add(configClass);
    }

    public static void load(String modid, Config.Type type)
    {
        sync(modid, type);
    }

    /** Reads the mod's config files into the static fields; absent files and keys leave the field as it is. */
    public static void sync(String modid, Config.Type type)
    {
        for (Class<?> configClass : CONFIG_CLASSES)
        {
            Config config = configClass.getAnnotation(Config.class);
            if (!config.modid().equals(modid) || config.type() != type) continue;
            String name = config.name().isEmpty() ? modid : config.name();
            // This only reads the file, while Forge also writes missing files and default values
            // back to disk.
            Map<String, String> values = read(new File("config", name + ".cfg"));
            try
            {
                apply(values, "general", configClass, null);
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void apply(Map<String, String> values, String category, Class<?> type, Object instance) throws IllegalAccessException
    {
        for (Field field : type.getFields())
        {
            if (Modifier.isStatic(field.getModifiers()) != (instance == null) || Modifier.isFinal(field.getModifiers())) continue;
            Config.Name named = field.getAnnotation(Config.Name.class);
            String key = named == null ? field.getName() : named.value();
            Class<?> fieldType = field.getType();
            if (fieldType.isPrimitive() || fieldType.isEnum())
            {
                String value = values.get(category + "/" + key);
                if (value != null) set(field, instance, value.trim());
            }
            else
            {
                // A String field lands in this branch and is walked as a subcategory, so it is
                // never set, though Forge reads String properties.
                apply(values, category + "." + key.toLowerCase(Locale.ROOT), fieldType, field.get(instance));
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void set(Field field, Object instance, String value) throws IllegalAccessException
    {
        Class<?> type = field.getType();
        try
        {
            // Only boolean, int, float and enum fields are set; double, long and array fields keep
            // their value even when the file has a line for them, unlike Forge.
            if (type == boolean.class) field.setBoolean(instance, Boolean.parseBoolean(value));
            else if (type == int.class) field.setInt(instance, Integer.parseInt(value));
            else if (type == float.class) field.setFloat(instance, Float.parseFloat(value));
            else if (type.isEnum()) field.set(instance, Enum.valueOf((Class<Enum>)type, value));
        }
        catch (IllegalArgumentException e)
        {
            // A malformed value keeps the field's current value.
        }
    }

    /** Maps "category.path/key" to the raw value of each property line. */
    private static Map<String, String> read(File file)
    {
        Map<String, String> values = new HashMap<>();
        if (!file.isFile()) return values;
        List<String> lines;
        try
        {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new IllegalStateException("Can't read " + file, e);
        }
        Deque<String> categories = new ArrayDeque<>();
        for (String raw : lines)
        {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.endsWith("{"))
            {
                String name = line.substring(0, line.length() - 1).trim();
                if (name.startsWith("\"") && name.endsWith("\"") && name.length() > 1) name = name.substring(1, name.length() - 1);
                categories.addLast(name.toLowerCase(Locale.ROOT));
            }
            else if (line.equals("}"))
            {
                categories.pollLast();
            }
            else
            {
                Matcher m = PROPERTY.matcher(line);
                if (m.matches()) values.put(String.join(".", categories) + "/" + m.group(3), m.group(4));
            }
        }
        return values;
    }
}
