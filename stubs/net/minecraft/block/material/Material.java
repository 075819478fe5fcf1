// Stand-in for Minecraft's block materials.
package net.minecraft.block.material;

/**
 * Unlike Minecraft's Material, which also tracks blocking movement and light, flammability and map
 * colour, this stub keeps only the liquid, solid and replaceable flags.
 */
public class Material
{
    /** air */
    public static final Material field_151579_a = new Material(false, false, true);
    /** rock */
    public static final Material field_151576_e = new Material(false, true, false);
    /** water */
    public static final Material field_151586_h = new Material(true, false, true);
    /** lava */
    public static final Material field_151587_i = new Material(true, false, true);
    /** plants */
    public static final Material field_151585_k = new Material(false, false, false);
    /** fire */
    public static final Material field_151581_o = new Material(false, false, true);
    /** circuits */
    public static final Material field_151594_q = new Material(false, false, false);
    /** ice */
    public static final Material field_151588_w = new Material(false, true, false);
    /** snow layer */
    public static final Material field_151597_y = new Material(false, false, true);

    private final boolean liquid;
    private final boolean solid;
    private final boolean replaceable;

    public Material(boolean liquid, boolean solid, boolean replaceable)
    {
        this.liquid = liquid;
        this.solid = solid;
        this.replaceable = replaceable;
    }

    /** isLiquid() */
    public boolean func_76224_d()
    {
        return liquid;
    }

    /** isSolid() */
    public boolean func_76220_a()
    {
        return solid;
    }

    /** isReplaceable() */
    public boolean func_76222_j()
    {
        return replaceable;
    }
}
