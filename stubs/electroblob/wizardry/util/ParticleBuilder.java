// Stand-in for Electroblob's Wizardry particle builder (a plain particle with the chained position, motion, colour, scale and life span; spawned on client worlds only).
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
    private int lifetime = -1;
    private float scale = 1;
    private Entity entity;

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

    /** The colour the particle turns to over its life only changes how it is drawn; kept for the chain. */
    public ParticleBuilder fade(float r, float g, float b)
    {
        return this;
    }

    public ParticleBuilder fade(int rgb)
    {
        return this;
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

    /** The particle starts at this entity (its position is then an offset from the entity's). */
    public ParticleBuilder entity(Entity entity)
    {
        this.entity = entity;
        return this;
    }

    /** Circling its start point only changes how the particle is drawn; kept for the chain. */
    public ParticleBuilder spin(double radius, double speed)
    {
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

    /** A plain particle carrying the builder's position, motion, colour, scale and life span. */
    private static final class BuiltParticle extends Particle
    {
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
        }
    }
}
