// Stand-in for Minecraft's particle manager (keeps added particles, updates them on the host's tick, renders them each frame; draws nothing).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;

public class ParticleManager
{
    // host: the live particles, in the order they were added
    public final List<Particle> particles = new ArrayList<>();

    // addEffect
    public void func_78873_a(Particle particle)
    {
        if (particle != null)
        {
            this.particles.add(particle);
        }
    }

    // updateEffects (host tick): update every particle, then drop the dead ones
    public void func_78868_a()
    {
        for (Particle particle : new ArrayList<>(this.particles))
        {
            if (particle.func_187113_k())
            {
                particle.func_189213_a();
            }
        }
        this.particles.removeIf(particle -> !particle.func_187113_k());
    }

    // renderParticles (host, each frame): sets the viewer's position and the camera's rotation values (ActiveRenderInfo's,
    // from the viewer's yaw and pitch in first person), then calls every live particle's renderParticle with the
    // tessellator's buffer, in vanilla's argument order
    public void func_78874_a(Entity entityIn, float partialTicks)
    {
        Particle.field_70556_an = entityIn.field_70169_q + (entityIn.field_70165_t - entityIn.field_70169_q) * partialTicks;
        Particle.field_70554_ao = entityIn.field_70167_r + (entityIn.field_70163_u - entityIn.field_70167_r) * partialTicks;
        Particle.field_70555_ap = entityIn.field_70166_s + (entityIn.field_70161_v - entityIn.field_70166_s) * partialTicks;
        float yaw = (float) Math.toRadians(entityIn.field_70177_z);
        float pitch = (float) Math.toRadians(entityIn.field_70125_A);
        float rotationX = (float) Math.cos(yaw);
        float rotationZ = (float) Math.sin(yaw);
        float rotationYZ = -rotationZ * (float) Math.sin(pitch);
        float rotationXY = rotationX * (float) Math.sin(pitch);
        float rotationXZ = (float) Math.cos(pitch);
        // Unlike vanilla, no begin or draw is issued and particles are not grouped by layer.
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        for (Particle particle : new ArrayList<>(this.particles))
        {
            if (particle.func_187113_k())
            {
                particle.func_180434_a(buffer, entityIn, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
            }
        }
    }
}
