// Stand-in for Minecraft's NBT list (an ordered list of tags, used for an item's enchantments).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tags = new ArrayList<>();

    // appendTag
    public void func_74742_a(NBTBase tag)
    {
        // Any tag is added; Minecraft drops one whose type differs from the list's.
        tags.add(tag);
    }

    // getCompoundTagAt: an empty compound when the index is out of range or not a compound
    public NBTTagCompound func_150305_b(int index)
    {
        if (index >= 0 && index < tags.size() && tags.get(index) instanceof NBTTagCompound)
        {
            return (NBTTagCompound) tags.get(index);
        }
        return new NBTTagCompound();
    }

    // tagCount
    public int func_74745_c()
    {
        return tags.size();
    }

    @Override
    public NBTTagList func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags)
        {
            copy.tags.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof NBTTagList && tags.equals(((NBTTagList) o).tags);
    }

    @Override
    public int hashCode()
    {
        return tags.hashCode();
    }

    @Override
    public String toString()
    {
        return tags.toString();
    }
}
