package pelmetra.zettaimagic.api.particles.bases;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A flat magic circle drawn from textures/particle/<name>.png of the given mod, lying level at its
 * position and spinning about the vertical axis by its rotation speed; it only moves if given
 * motion or gravity.
 * It has BasePGlow's chained setters and life-span update.
 */
@SideOnly(Side.CLIENT)
public class MagicStatic extends BasePGlow {

    public MagicStatic(String modid, TextureDefinition definition, World world, double x, double y, double z, double speedx, double speedy, double speedz) {
        super(modid, definition, world, x, y, z, speedx, speedy, speedz);
    }

    /** Level: the quad lies in the horizontal plane, so its spin turns it about the vertical axis. */
    @Override
    protected double[] plane(float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        // Always the x axis then the z axis, whatever the camera does, so the spin turns x towards
        // z; seen from its own height the quad is edge-on.
        return new double[] {1, 0, 0, 0, 0, 1};
    }
}
