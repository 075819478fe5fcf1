package pelmetra.zettaimagic.api.particles.bases;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A moving magic particle (sparks, shards) drawn from textures/particle/<name>.png of the given mod.
 * Unlike BasePGlow it collides with blocks by default.
 * It has BasePGlow's chained setters and life-span update.
 */
@SideOnly(Side.CLIENT)
public class MagicPart extends BasePGlow {

    public MagicPart(String modid, TextureDefinition definition, World world, double x, double y, double z, double speedx, double speedy, double speedz) {
        super(modid, definition, world, x, y, z, speedx, speedy, speedz);
        // Runs after super, which turned collision off, so this particle stops against blocks
        // unless setCanCollide(false) is called.
        this.field_190017_n = true;
    }
}
