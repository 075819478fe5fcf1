// Stand-in for Electroblob's Wizardry particle builder (a plain particle with the chained values; spawned on client worlds only).
package electroblob.wizardry.util;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public final class ParticleBuilder
{
    /** The particle kinds the mod asks for, each with its default life span in ticks. */
    public enum Type
    {
        BUFF(15), CLOUD(48), FLASH(6), MAGIC_FIRE(12), SNOW(40), SPARKLE(20), SPHERE(10);

        private final int defaultLifetime;

        Type(int defaultLifetime)
        {
            this.defaultLifetime = defaultLifetime;
        }
    }

    private final Type type;
    private double x, y, z;
    private double vx, vy, vz;
    private float red = 1, green = 1, blue = 1;
    private boolean fade;
    private float fadeRed, fadeGreen, fadeBlue;
    private int lifetime = -1;
    private float scale = 1;
    private Entity entity;
    private boolean spin;
    private double spinRadius, spinSpeed;

    private ParticleBuilder(Type type)
    {
        this.type = type;
    }

    public static ParticleBuilder create(Type type)
    {
        return new ParticleBuilder(type);
    }

    /**
     * A particle at (x, y, z) moved by up to spread on each axis; with randomMotion it also drifts in a random
     * direction at up to a twentieth of the spread per tick.
     */
    public static ParticleBuilder create(Type type, Random random, double x, double y, double z, double spread, boolean randomMotion)
    {
        ParticleBuilder builder = new ParticleBuilder(type);
        builder.pos(x + (random.nextDouble() * 2 - 1) * spread, y + (random.nextDouble() * 2 - 1) * spread,
                z + (random.nextDouble() * 2 - 1) * spread);
        if (randomMotion)
        {
            double drift = spread / 20;
            builder.vel((random.nextDouble() * 2 - 1) * drift, (random.nextDouble() * 2 - 1) * drift,
                    (random.nextDouble() * 2 - 1) * drift);
        }
        return builder;
    }

    /** Position; with entity(...) set, the offset from that entity. */
    public ParticleBuilder pos(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public ParticleBuilder pos(Vec3d pos)
    {
        return pos(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
    }

    public ParticleBuilder vel(double vx, double vy, double vz)
    {
        this.vx = vx;
        this.vy = vy;
        this.vz = vz;
        return this;
    }

    /** Colour from 0-1 components. */
    public ParticleBuilder clr(float r, float g, float b)
    {
        this.red = r;
        this.green = g;
        this.blue = b;
        return this;
    }

    /** Colour from 0-255 components. */
    public ParticleBuilder clr(int r, int g, int b)
    {
        return clr(r / 255f, g / 255f, b / 255f);
    }

    /** The colour the particle turns to over its life, 0-1 components. */
    public ParticleBuilder fade(float r, float g, float b)
    {
        this.fade = true;
        this.fadeRed = r;
        this.fadeGreen = g;
        this.fadeBlue = b;
        return this;
    }

    /** The colour the particle turns to over its life, as 0xRRGGBB. */
    public ParticleBuilder fade(int rgb)
    {
        return fade(((rgb >> 16) & 0xFF) / 255f, ((rgb >> 8) & 0xFF) / 255f, (rgb & 0xFF) / 255f);
    }

    /** Life span in ticks. */
    public ParticleBuilder time(int lifetime)
    {
        this.lifetime = lifetime;
        return this;
    }

    public ParticleBuilder scale(float scale)
    {
        this.scale = scale;
        return this;
    }

    /** The particle follows this entity (its position is then an offset from the entity's). */
    public ParticleBuilder entity(Entity entity)
    {
        this.entity = entity;
        return this;
    }

    /** The particle circles its start point at this radius, turning speed radians per tick. */
    public ParticleBuilder spin(double radius, double speed)
    {
        this.spin = true;
        this.spinRadius = radius;
        this.spinSpeed = speed;
        return this;
    }

    /** Shading only changes how the particle is drawn; kept for the chain. */
    public ParticleBuilder shaded(boolean shaded)
    {
        return this;
    }

    /** Adds the particle to the client's particle manager; does nothing on a server world. */
    public void spawn(World world)
    {
        if (world == null || !world.field_72995_K)
        {
            return;
        }
        Minecraft.func_71410_x().field_71452_i.func_78873_a(new BuiltParticle(world, this));
    }

    /** A plain particle carrying the builder's values and applying fade, entity-following and spin as it updates. */
    private static final class BuiltParticle extends Particle
    {
        private final float startRed, startGreen, startBlue;
        private final boolean fade;
        private final float fadeRed, fadeGreen, fadeBlue;
        private final Entity entity;
        private final double offsetX, offsetY, offsetZ;
        private final boolean spin;
        private final double spinRadius, spinSpeed;
        private final double centreX, centreZ;
        private double spinAngle;

        BuiltParticle(World world, ParticleBuilder b)
        {
            super(world, b.entity == null ? b.x : b.entity.field_70165_t + b.x, b.entity == null ? b.y : b.entity.field_70163_u + b.y,
                    b.entity == null ? b.z : b.entity.field_70161_v + b.z);
            this.field_187129_i = b.vx;
            this.field_187130_j = b.vy;
            this.field_187131_k = b.vz;
            this.field_70545_g = 0;
            this.field_70544_f = b.scale;
            this.func_70538_b(b.red, b.green, b.blue);
            this.func_187114_a(b.lifetime > 0 ? b.lifetime : b.type.defaultLifetime);
            this.startRed = b.red;
            this.startGreen = b.green;
            this.startBlue = b.blue;
            this.fade = b.fade;
            this.fadeRed = b.fadeRed;
            this.fadeGreen = b.fadeGreen;
            this.fadeBlue = b.fadeBlue;
            this.entity = b.entity;
            this.offsetX = b.x;
            this.offsetY = b.y;
            this.offsetZ = b.z;
            this.spin = b.spin;
            this.spinRadius = b.spinRadius;
            this.spinSpeed = b.spinSpeed;
            this.centreX = this.field_187126_f;
            this.centreZ = this.field_187128_h;
            if (spin)
            {
                this.field_187126_f = centreX + spinRadius;
            }
        }

        @Override
        public void func_189213_a()
        {
            super.func_189213_a();
            if (fade && this.field_70547_e > 0)
            {
                float t = Math.min(1f, (float)this.field_70546_d / this.field_70547_e);
                this.func_70538_b(startRed + (fadeRed - startRed) * t, startGreen + (fadeGreen - startGreen) * t,
                        startBlue + (fadeBlue - startBlue) * t);
            }
            if (entity != null)
            {
                this.field_187126_f = entity.field_70165_t + offsetX;
                this.field_187127_g = entity.field_70163_u + offsetY;
                this.field_187128_h = entity.field_70161_v + offsetZ;
            }
            else if (spin)
            {
                spinAngle += spinSpeed;
                this.field_187126_f = centreX + spinRadius * Math.cos(spinAngle);
                this.field_187128_h = centreZ + spinRadius * Math.sin(spinAngle);
            }
        }
    }
}
