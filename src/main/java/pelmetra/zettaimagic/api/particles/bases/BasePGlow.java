package pelmetra.zettaimagic.api.particles.bases;

import java.awt.Color;

import net.minecraft.client.particle.Particle;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A soft glowing particle drawn from textures/particle/<name>.png of the given mod. Over its life
 * span it moves by its motion, falls by its gravity, spins by its rotation speed and goes from its
 * initial to its final scale, alpha and tint. It passes through blocks unless collision is set.
 * The setters return this particle so they can be chained.
 */
@SideOnly(Side.CLIENT)
public class BasePGlow extends Particle {

    /** Names the particle's texture, textures/particle/<name>.png. */
    public static class TextureDefinition {

        public final String name;

        public TextureDefinition(String name) {
            this.name = name;
        }
    }

    /** Where the texture would be drawn from; nothing is loaded until the particle renders. */
    protected final ResourceLocation texture;
    private float initialScale = 1f;
    private float finalScale = 1f;
    private float initialAlpha = 1f;
    private float finalAlpha = 1f;
    private float rotSpeed = 0f;
    private Color initialTint = Color.WHITE;
    private Color finalTint = Color.WHITE;

    public BasePGlow(String modid, TextureDefinition definition, World world, double x, double y, double z, double speedx, double speedy, double speedz) {
        super(world, x, y, z, speedx, speedy, speedz);
        this.texture = new ResourceLocation(modid, "textures/particle/" + definition.name + ".png");
        this.field_190017_n = false;
    }

    /** Life span in ticks; the particle dies when its age reaches it. */
    public BasePGlow setLifeSpan(int lifeSpan) {
        this.func_187114_a(lifeSpan);
        return this;
    }

    /** Gravity; each tick the downward motion grows by 0.04 times this. */
    public BasePGlow setGravity(float gravity) {
        this.field_70545_g = gravity;
        return this;
    }

    /** One scale for the whole life. */
    public BasePGlow setScale(float scale) {
        this.initialScale = scale;
        this.finalScale = scale;
        this.field_70544_f = scale;
        return this;
    }

    /** Scale at spawn. */
    public BasePGlow setInitialScale(float scale) {
        this.initialScale = scale;
        this.field_70544_f = scale;
        return this;
    }

    /** Scale when the life span runs out. */
    public BasePGlow setFinalScale(float scale) {
        this.finalScale = scale;
        return this;
    }

    /** One alpha for the whole life. */
    public BasePGlow setAlpha(float alpha) {
        this.initialAlpha = alpha;
        this.finalAlpha = alpha;
        this.func_82338_g(alpha);
        return this;
    }

    /** Alpha at spawn. */
    public BasePGlow setInitialAlpha(float alpha) {
        this.initialAlpha = alpha;
        this.func_82338_g(alpha);
        return this;
    }

    /** Alpha when the life span runs out. */
    public BasePGlow setFinalAlpha(float alpha) {
        this.finalAlpha = alpha;
        return this;
    }

    /** Spin in degrees per tick (negative spins the other way). */
    public BasePGlow setRotSpeed(float rotSpeed) {
        this.rotSpeed = rotSpeed;
        return this;
    }

    /** Tint at spawn. */
    public BasePGlow setInitalTint(Color tint) {
        this.initialTint = tint;
        this.func_70538_b(tint.getRed() / 255f, tint.getGreen() / 255f, tint.getBlue() / 255f);
        return this;
    }

    /** Tint when the life span runs out. */
    public BasePGlow setFinalTint(Color tint) {
        this.finalTint = tint;
        return this;
    }

    /** Whether the particle stops against blocks. */
    public BasePGlow setCanCollide(boolean collide) {
        this.field_190017_n = collide;
        return this;
    }

    @Override
    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        this.field_190015_G = this.field_190014_F;

        // One tick older; the last tick of the life span leaves the final values in place.
        this.field_70546_d++;
        float progress = Math.min(1f, (float) this.field_70546_d / (float) this.field_70547_e);
        this.field_70544_f = lerp(this.initialScale, this.finalScale, progress);
        this.func_82338_g(lerp(this.initialAlpha, this.finalAlpha, progress));
        this.func_70538_b(lerp(this.initialTint.getRed(), this.finalTint.getRed(), progress) / 255f,
                lerp(this.initialTint.getGreen(), this.finalTint.getGreen(), progress) / 255f,
                lerp(this.initialTint.getBlue(), this.finalTint.getBlue(), progress) / 255f);
        this.field_190014_F += (float) Math.toRadians(this.rotSpeed);

        this.field_187130_j -= 0.04D * this.field_70545_g;
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);

        if (this.field_70546_d >= this.field_70547_e) {
            this.func_187112_i();
        }
    }

    private static float lerp(float from, float to, float progress) {
        return from + (to - from) * progress;
    }
}
