package pelmetra.zettaimagic.api.particles.bases;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * A soft glowing particle drawn from textures/particle/<name>.png of the given mod. Over its life
 * span it moves by its motion, falls by its gravity, spins by its rotation speed and goes from its
 * initial to its final scale, alpha and tint. It passes through blocks unless collision is set.
 * It is drawn as one square facing the camera.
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

    /** The texture the particle binds each time it renders. */
    protected final ResourceLocation texture;
    /**
     * With these defaults nothing changes over the life: scale and alpha stay 1, the tint stays
     * white, and there is no spin.
     */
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
        // Passes through blocks unless setCanCollide turns this on; MagicPart does so in its
        // constructor.
        this.field_190017_n = false;
    }

    /** Life span in ticks; the particle dies when its age reaches it. */
    public BasePGlow setLifeSpan(int lifeSpan) {
        // With zero, the first tick's progress is 1/0, which as a float is infinite and is capped
        // to 1, so the particle shows its final values and dies on that tick.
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
        // The current value is set too, so a render before the first tick already shows the spawn
        // scale.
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
        // As with scale, the current alpha is set at once.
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
        // Channels from 0 to 255 become 0 to 1. Of the tint setters, only this one changes the
        // current colour at once.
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
        // The last values are kept before anything moves or turns, so rendering can blend from
        // them to this tick's.
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        this.field_190015_G = this.field_190014_F;

        // One tick older; the last tick of the life span leaves the final values in place.
        this.field_70546_d++;
        // Age 5 of a 20-tick life gives 0.25, so a scale going from 1 to 3 is 1.5.
        float progress = Math.min(1f, (float) this.field_70546_d / (float) this.field_70547_e);
        this.field_70544_f = lerp(this.initialScale, this.finalScale, progress);
        this.func_82338_g(lerp(this.initialAlpha, this.finalAlpha, progress));
        // Channels are blended as 0 to 255 and then scaled: red from 255 to 0 at progress 0.5
        // gives 127.5, or 0.5.
        this.func_70538_b(lerp(this.initialTint.getRed(), this.finalTint.getRed(), progress) / 255f,
                lerp(this.initialTint.getGreen(), this.finalTint.getGreen(), progress) / 255f,
                lerp(this.initialTint.getBlue(), this.finalTint.getBlue(), progress) / 255f);
        // Degrees per tick become radians: 9 adds about 0.157 each tick.
        this.field_190014_F += (float) Math.toRadians(this.rotSpeed);

        // A gravity of 1 takes 0.04 off the vertical motion each tick; a negative gravity makes
        // the particle rise.
        this.field_187130_j -= 0.04D * this.field_70545_g;
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);

        // Death is checked after the move, so the last tick still moves.
        if (this.field_70546_d >= this.field_70547_e) {
            this.func_187112_i();
        }
    }

    /** A layer of its own: the particle binds its texture and draws its quad itself. */
    @Override
    public int func_70537_b() {
        return 3;
    }

    /**
     * Draws one quad of the texture, as wide as the scale, at the position between the last and
     * this tick, turned by the spin angle in its plane and tinted by the colour and alpha.
     */
    @Override
    public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        double x = this.field_187123_c + (this.field_187126_f - this.field_187123_c) * partialTicks - field_70556_an;
        double y = this.field_187124_d + (this.field_187127_g - this.field_187124_d) * partialTicks - field_70554_ao;
        double z = this.field_187125_e + (this.field_187128_h - this.field_187125_e) * partialTicks - field_70555_ap;
        double angle = this.field_190015_G + (this.field_190014_F - this.field_190015_G) * partialTicks;
        double[] plane = this.plane(rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
        // The plane's two axes turned by the angle, each half the scale long.
        double cos = Math.cos(angle) * this.field_70544_f / 2, sin = Math.sin(angle) * this.field_70544_f / 2;
        // If the plane's axes are unit length and at right angles, a and b are too, each half the
        // scale long; at angle 0, a lies along the first axis.
        double[] a = new double[3], b = new double[3];
        for (int i = 0; i < 3; i++) {
            a[i] = plane[i] * cos + plane[i + 3] * sin;
            b[i] = plane[i + 3] * cos - plane[i] * sin;
        }

        Minecraft.func_71410_x().func_110434_K().func_110577_a(this.texture);
        GlStateManager.func_179147_l();
        // Blended by alpha; blending is turned off again after the draw so later drawing is not
        // affected.
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The corners -a-b, -a+b, a+b, a-b go round as in vanilla's particles.
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181709_i);
        // The texture's u and v run from 1,1 round to 0,1 over the four corners.
        this.corner(buffer, x - a[0] - b[0], y - a[1] - b[1], z - a[2] - b[2], 1, 1);
        this.corner(buffer, x - a[0] + b[0], y - a[1] + b[1], z - a[2] + b[2], 1, 0);
        this.corner(buffer, x + a[0] + b[0], y + a[1] + b[1], z + a[2] + b[2], 0, 0);
        this.corner(buffer, x + a[0] - b[0], y + a[1] - b[1], z + a[2] - b[2], 0, 1);
        // The quad is drawn here, while this particle's texture is bound.
        Tessellator.func_178181_a().func_78381_a();
        GlStateManager.func_179084_k();
    }

    /**
     * The plane the quad lies in, as two unit axes {x, y, z, x, y, z} the spin turns from the one
     * towards the other: here the camera's right and up, so the quad faces the camera.
     */
    protected double[] plane(float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        return new double[] {rotationX, 0, rotationYZ, rotationXY, rotationZ, rotationXZ};
    }

    /**
     * One vertex, coloured by the particle's current colour and alpha.
     */
    private void corner(BufferBuilder buffer, double x, double y, double z, double u, double v) {
        buffer.func_181662_b(x, y, z).func_187315_a(u, v).func_181666_a(this.field_70552_h, this.field_70553_i, this.field_70551_j, this.field_82339_as).func_181675_d();
    }

    /**
     * Progress 0 gives from, 1 gives to; the tick never passes more than 1.
     */
    private static float lerp(float from, float to, float progress) {
        return from + (to - from) * progress;
    }
}
