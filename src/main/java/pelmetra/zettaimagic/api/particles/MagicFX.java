/*
 * Client-side shortcuts that build one glowing particle in a single call and spawn it. Each public
 * helper creates a BasePGlow, MagicPart or MagicStatic whose texture is named by modid and
 * particle_name. The constructor sets the start position and velocity, and chained setters
 * configure lifespan, scale, alpha, rotation and tint before the result goes to create. The
 * helpers differ only in the particle class and in which setters they call, so any setting a
 * helper does not pass stays at whatever that class's constructor leaves.
 */
package pelmetra.zettaimagic.api.particles;

import java.awt.Color;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.particles.bases.BasePGlow;
import pelmetra.zettaimagic.api.particles.bases.MagicPart;
import pelmetra.zettaimagic.api.particles.bases.MagicStatic;
import pelmetra.zettaimagic.api.utils.Lib;

public class MagicFX {

    /**
     * Every helper ends here, and handing the particle to Lib.mc().field_71452_i is the only step
     * that spawns anything.
     */
    public static void create(Particle particle) {
        Lib.mc().field_71452_i.func_78873_a(particle);
    }

    /**
     * Lightest variant, which sets only a fixed scale on top of BasePGlow's defaults.
     */
    public static void Simple(String modid,String particle_name,World world,double x,double y,double z,float speedx,float speedy,float speedz,float scale){
        Particle simple = new BasePGlow(modid, new BasePGlow.TextureDefinition(particle_name),world,x,y,z,speedx,speedy,speedz).setScale(scale);
        create(simple);
    }

    /**
     * Sets a lifespan and separate start and end scales instead of one fixed scale.
     */
    public static void SimpleSizing(String modid,String particle_name,World world,double x,double y,double z,float speedx,float speedy,float speedz,int life,float startScale,float endScale){
        Particle simple = new BasePGlow(modid, new BasePGlow.TextureDefinition(particle_name),world,x,y,z,speedx,speedy,speedz).setLifeSpan(life).setInitialScale(startScale).setFinalScale(endScale);
        create(simple);
    }

    /**
     * Full BasePGlow configuration: lifespan, gravity and rotation speed, plus size, alpha and
     * tint that each take a start and an end value, with colours given as java.awt.Color.
     */
    public static void SuperGlow(String modid, String particle_name, World world, double x, double y, double z, float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize, float startAlpha, float endAlpha, float rotation_speed, Color startColor, Color endColor) {
        Particle CustomParticle = new BasePGlow(modid, new BasePGlow.TextureDefinition(particle_name),world,x,y,z,speedx,speedy,speedz).setLifeSpan(Lifetime).setGravity(Gravity).setInitialScale(startSize).setFinalScale(endSize).setInitialAlpha(startAlpha).setFinalAlpha(endAlpha).setRotSpeed(rotation_speed).setInitalTint(startColor).setFinalTint(endColor);
        create(CustomParticle);
    }

    /**
     * Uses MagicPart instead of BasePGlow, with one fixed scale and the collide flag passed to
     * setCanCollide.
     */
    public static void MagicMoving(String modid, String particle_name, World world, double x, double y, double z, float speedx, float speedy, float speedz, int Lifetime, float Gravity, float scale, float startAlpha, float endAlpha, float rotation_speed, Color startColor, Color endColor, boolean collide) {
        Particle cp = new MagicPart(modid, new MagicPart.TextureDefinition(particle_name),world,x,y,z,speedx,speedy,speedz).setLifeSpan(Lifetime).setGravity(Gravity).setScale(scale).setInitialAlpha(startAlpha).setFinalAlpha(endAlpha).setRotSpeed(rotation_speed).setInitalTint(startColor).setFinalTint(endColor).setCanCollide(collide);
        create(cp);
    }

    /**
     * Same as MagicMoving, except separate start and end sizes replace the fixed scale.
     */
    public static void MagicMovingSizing(String modid, String particle_name, World world, double x, double y, double z, float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize, float startAlpha, float endAlpha, float rotation_speed, Color startColor, Color endColor, boolean collide) {
        Particle cp = new MagicPart(modid, new MagicPart.TextureDefinition(particle_name),world,x,y,z,speedx,speedy,speedz).setLifeSpan(Lifetime).setGravity(Gravity).setInitialScale(startSize).setFinalScale(endSize).setInitialAlpha(startAlpha).setFinalAlpha(endAlpha).setRotSpeed(rotation_speed).setInitalTint(startColor).setFinalTint(endColor).setCanCollide(collide);
        create(cp);
    }

    /**
     * Builds a MagicStatic particle with one fixed scale, alpha and tint ranges, a rotation speed
     * and the collide flag.
     */
    public static void MagicStatic(String modid, String particle_name, World world, double x, double y, double z, float speedx, float speedy, float speedz, int Lifetime, float Gravity, float scale, float startAlpha, float endAlpha, float rotation_speed, Color startColor, Color endColor, boolean collide) {
        Particle cp = new MagicStatic(modid, new MagicStatic.TextureDefinition(particle_name),world,x,y,z,speedx,speedy,speedz).setLifeSpan(Lifetime).setScale(scale).setInitialAlpha(startAlpha).setFinalAlpha(endAlpha).setRotSpeed(rotation_speed).setInitalTint(startColor).setFinalTint(endColor).setCanCollide(collide);
        create(cp);
    }

    /**
     * Sends its parameters through the same MagicStatic setter chain as MagicStatic, including
     * setScale with a single scale.
     */
    public static void MagicStaticSizing(String modid, String particle_name, World world, double x, double y, double z, float speedx, float speedy, float speedz, int Lifetime, float Gravity, float scale, float startAlpha, float endAlpha, float rotation_speed, Color startColor, Color endColor, boolean collide) {
        Particle cp = new MagicStatic(modid, new MagicStatic.TextureDefinition(particle_name),world,x,y,z,speedx,speedy,speedz).setLifeSpan(Lifetime).setScale(scale).setInitialAlpha(startAlpha).setFinalAlpha(endAlpha).setRotSpeed(rotation_speed).setInitalTint(startColor).setFinalTint(endColor).setCanCollide(collide);
        create(cp);
    }
}
