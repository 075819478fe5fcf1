// Stand-in for Minecraft's world provider.
package net.minecraft.world;

public class WorldProvider
{
    private int dimension;

    /** Forge: the dimension id (0 overworld) */
    public int getDimension()
    {
        return dimension;
    }

    /** Forge: set by the host */
    public void setDimension(int dimension)
    {
        this.dimension = dimension;
    }
}
