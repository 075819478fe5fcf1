// Stand-in for Minecraft's particle manager (keeps added particles, updates them on the host's tick, draws nothing).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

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
}
