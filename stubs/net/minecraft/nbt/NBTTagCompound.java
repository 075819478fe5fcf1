// Stand-in for Minecraft's NBT compound (a typed map: numbers, strings, nested compounds and lists).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> map = new LinkedHashMap<>();

    // hasKey
    public boolean func_74764_b(String key)
    {
        return map.containsKey(key);
    }

    // setTag
    public void func_74782_a(String key, NBTBase value)
    {
        map.put(key, value);
    }

    // setShort
    public void func_74777_a(String key, short value)
    {
        map.put(key, value);
    }

    // setInteger
    public void func_74768_a(String key, int value)
    {
        map.put(key, value);
    }

    // setFloat
    public void func_74776_a(String key, float value)
    {
        map.put(key, value);
    }

    // setDouble
    public void func_74780_a(String key, double value)
    {
        map.put(key, value);
    }

    // setString
    public void func_74778_a(String key, String value)
    {
        map.put(key, value);
    }

    // setBoolean: kept as a byte, as in vanilla
    public void func_74757_a(String key, boolean value)
    {
        map.put(key, (byte) (value ? 1 : 0));
    }

    private Number number(String key)
    {
        Object value = map.get(key);
        return value instanceof Number ? (Number) value : null;
    }

    // getByte
    public byte func_74771_c(String key)
    {
        Number n = number(key);
        return n == null ? 0 : n.byteValue();
    }

    // getShort
    public short func_74765_d(String key)
    {
        Number n = number(key);
        return n == null ? 0 : n.shortValue();
    }

    // getInteger
    public int func_74762_e(String key)
    {
        Number n = number(key);
        return n == null ? 0 : n.intValue();
    }

    // getFloat
    public float func_74760_g(String key)
    {
        Number n = number(key);
        return n == null ? 0.0F : n.floatValue();
    }

    // getDouble
    public double func_74769_h(String key)
    {
        Number n = number(key);
        return n == null ? 0.0D : n.doubleValue();
    }

    // getString: "" when absent or not a string
    public String func_74779_i(String key)
    {
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    // getBoolean: a non-zero byte
    public boolean func_74767_n(String key)
    {
        return func_74771_c(key) != 0;
    }

    // getCompoundTag: a new, unattached compound when absent
    public NBTTagCompound func_74775_l(String key)
    {
        Object value = map.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    // getTagList: a new, unattached list when absent
    public NBTTagList func_150295_c(String key, int type)
    {
        Object value = map.get(key);
        // The type argument is ignored, so any stored list is returned. Vanilla gives a new empty
        // list when a non-empty stored list holds another tag type.
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    @Override
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : map.entrySet())
        {
            copy.map.put(e.getKey(), copyOf(e.getValue()));
        }
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof NBTTagCompound))
        {
            return false;
        }
        Map<String, Object> other = ((NBTTagCompound) o).map;
        if (!map.keySet().equals(other.keySet()))
        {
            return false;
        }
        for (Map.Entry<String, Object> e : map.entrySet())
        {
            Object a = e.getValue();
            Object b = other.get(e.getKey());
            if (!a.equals(b))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return map.keySet().hashCode();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> e : map.entrySet())
        {
            if (sb.length() > 1)
            {
                sb.append(',');
            }
            Object v = e.getValue();
            sb.append(e.getKey()).append(':');
            // Numbers print bare and strings are quoted without escaping, unlike vanilla, which
            // adds type suffixes such as b, s, f and d and escapes quotes.
            sb.append(v instanceof String ? "\"" + v + "\"" : v);
        }
        return sb.append('}').toString();
    }
}
