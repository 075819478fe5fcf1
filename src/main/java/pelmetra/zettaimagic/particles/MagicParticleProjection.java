package pelmetra.zettaimagic.particles;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.zettaimagic.api.particles.bases.MagicStatic;

/**
 * A projected circle kept in place by the block or spell that spawns it (blocks spawn a new one
 * each tick with a life span of 1), drawn from zettaimagic:textures/particle/<name>.png.
 * Like MagicStatic it lies level and spins about the vertical axis.
 * It has BasePGlow's chained setters and life-span update.
 */
@SideOnly(Side.CLIENT)
public class MagicParticleProjection extends MagicStatic {

    public MagicParticleProjection(TextureDefinition definition, World world, double x, double y, double z, double speedx, double speedy, double speedz) {
        // Uses the same namespace as the casting circle. Because a new particle is spawned each
        // tick, its velocity applies for that single tick only.
        super("zettaimagic", definition, world, x, y, z, speedx, speedy, speedz);
    }
}
