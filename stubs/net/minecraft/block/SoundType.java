// Stand-in for Minecraft's block sound types.
package net.minecraft.block;

public class SoundType
{
    /** stone, every block's default */
    public static final SoundType field_185851_d = new SoundType("stone");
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
