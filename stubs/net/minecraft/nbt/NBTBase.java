// Stand-in for Minecraft's NBT tag base (compounds and lists; other values are kept as plain Java values).
package net.minecraft.nbt;

public abstract class NBTBase
{
    // copy
    public abstract NBTBase func_74737_b();

    static Object copyOf(Object value)
    {
        if (value instanceof NBTBase) return ((NBTBase) value).func_74737_b();
        return value;
    }
}
