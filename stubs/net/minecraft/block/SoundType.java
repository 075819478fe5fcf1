// Stand-in for Minecraft's block sound types.
package net.minecraft.block;

public class SoundType
{
    /** cloth */
    public static final SoundType field_185854_g = new SoundType("cloth");

    private final String name;

    public SoundType(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return "SoundType{" + name + "}";
    }
}
