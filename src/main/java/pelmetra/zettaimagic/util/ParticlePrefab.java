/*
 * Builds glow and magic-circle particles from long parameter lists and adds each one straight to
 * the client's particle manager through the same
 * Minecraft.func_71410_x().field_71452_i.func_78873_a call. Every spawning method picks a particle
 * class (BasePGlow, MagicStatic, MagicParticleCasting or MagicParticleProjection), chains setters
 * for lifetime, gravity, scale, alpha, rotation, tint and collision, and registers the result in
 * one step, so nothing is returned or kept. ManaCall sits on top and drives CustomSuperExtended
 * with values chosen from the element of the wand's current spell. Three of the magic-circle
 * methods first check Configs.ZettaiMagicConfig.magic_circles and do nothing when it is false.
 */
package pelmetra.zettaimagic.util;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.util.WandHelper;

import java.awt.Color;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.zettaimagic.api.particles.bases.BasePGlow;
import pelmetra.zettaimagic.api.particles.bases.MagicStatic;
import pelmetra.zettaimagic.api.system.Configs;
import pelmetra.zettaimagic.particles.MagicParticleCasting;
import pelmetra.zettaimagic.particles.MagicParticleProjection;

/**
 * Holds no state; every method is static and independent, so callers may use them in any order,
 * and each call spawns its particles immediately.
 */
public final class ParticlePrefab {

    // Spawns glow particles around the player, coloured by the element of the wand's current spell
    @SideOnly(Side.CLIENT)
    public static void ManaCall(EntityPlayer player, ItemStack stack) {
        // Offsets the player's coordinate by nextDouble()*2 - 1, which spans -1 up to 1 when
        // nextDouble returns a value in [0,1), so the particles scatter on both sides of the
        // player.
        double x = player.field_70165_t + player.field_70170_p.field_73012_v.nextDouble()*2 - 1;
        // The 0.8 added here is taken off again by the y - 0.8 passed in every branch below, so
        // the particles start at field_70163_u plus only the random part.
        double y = player.field_70163_u + 0.8 + player.field_70170_p.field_73012_v.nextDouble();
        double z = player.field_70161_v + player.field_70170_p.field_73012_v.nextDouble()*2 - 1;
        // nextInt(40, 71) excludes its upper bound, so the lifetime is 40 to 70 inclusive and is
        // shared by both particles of a call.
        int randLife = ThreadLocalRandom.current().nextInt(40, 71);
        // The element chooses the branch below; a spell whose element matches none of the listed
        // ones falls through to the white particles at the end.
        Element element = WandHelper.getCurrentSpell(stack).getElement();

        // Every branch spawns two particles at the same point with the same lifetime, upward speed
        // 0.1, no gravity, end size 0 and alpha fading from 1 to 0, so they shrink and fade as
        // they rise. Only the start size and tint differ.
        if(element == Element.FIRE) {
            for (int i = 0; i < 2; i++) {
                // Fire uses a start size of 0.4 + r*1.4, giving 0.4 up to 1.8 for r in [0,1),
                // larger than the 0.1 base of the other elements; the tint runs from
                // MagicColor.Explosion to yellow.
                ParticlePrefab.CustomSuperExtended(player.field_70170_p, "main_light", x, y - 0.8, z, 0, 0.1f, 0, randLife, 0, 0.4f + player.field_70170_p.field_73012_v.nextFloat()*1.4f, 0, 1f, 0f, 0f, MagicColor.Explosion, Color.YELLOW);
            }
        }
        else if(element == Element.ICE) {
            for (int i = 0; i < 2; i++) {
                // Ice, earth, lightning and healing share the 1.4 range, so a draw of r = 0.5
                // gives 0.1 + 0.7 = 0.8.
                ParticlePrefab.CustomSuperExtended(player.field_70170_p, "main_light", x, y - 0.8, z, 0, 0.1f, 0, randLife, 0, 0.1f + player.field_70170_p.field_73012_v.nextFloat()*1.4f, 0, 1f, 0f, 0f, MagicColor.Icy, Color.CYAN);
            }
        }
        else if(element == Element.EARTH) {
            for (int i = 0; i < 2; i++) {
                ParticlePrefab.CustomSuperExtended(player.field_70170_p, "main_light", x, y - 0.8, z, 0, 0.1f, 0, randLife, 0, 0.1f + player.field_70170_p.field_73012_v.nextFloat()*1.4f, 0, 1f, 0f, 0f, MagicColor.Nature, Color.GREEN);
            }
        }
        else if(element == Element.LIGHTNING) {
            for (int i = 0; i < 2; i++) {
                ParticlePrefab.CustomSuperExtended(player.field_70170_p, "main_light", x, y - 0.8, z, 0, 0.1f, 0, randLife, 0, 0.1f + player.field_70170_p.field_73012_v.nextFloat()*1.4f, 0, 1f, 0f, 0f, MagicColor.Thunder, Color.BLUE);
            }
        }
        else if(element == Element.HEALING) {
            for (int i = 0; i < 2; i++) {
                ParticlePrefab.CustomSuperExtended(player.field_70170_p, "main_light", x, y - 0.8, z, 0, 0.1f, 0, randLife, 0, 0.1f + player.field_70170_p.field_73012_v.nextFloat()*1.4f, 0, 1f, 0f, 0f, MagicColor.Holy, Color.WHITE);
            }
        }
        else if(element == Element.NECROMANCY) {
            for (int i = 0; i < 2; i++) {
                // Necromancy, sorcery, arcane and the fallback cap the range at 1.2, giving start
                // sizes of 0.1 up to 1.3.
                ParticlePrefab.CustomSuperExtended(player.field_70170_p, "main_light", x, y - 0.8, z, 0, 0.1f, 0, randLife, 0, 0.1f + player.field_70170_p.field_73012_v.nextFloat()*1.2f, 0, 1f, 0f, 0f, MagicColor.Darkness, Color.BLACK);
            }
        }
        else if(element == Element.SORCERY) {
            for (int i = 0; i < 2; i++) {
                ParticlePrefab.CustomSuperExtended(player.field_70170_p, "main_light", x, y - 0.8, z, 0, 0.1f, 0, randLife, 0, 0.1f + player.field_70170_p.field_73012_v.nextFloat()*1.2f, 0, 1f, 0f, 0f, MagicColor.Sorcery, Color.GREEN);
            }
        }
        else if(element == Element.MAGIC) {
            for (int i = 0; i < 2; i++) {
                // MagicColor.Arcane() is called separately for the start tint and the end tint.
                ParticlePrefab.CustomSuperExtended(player.field_70170_p, "main_light", x, y - 0.8, z, 0, 0.1f, 0, randLife, 0, 0.1f + player.field_70170_p.field_73012_v.nextFloat()*1.2f, 0, 1f, 0f, 0f, MagicColor.Arcane(), MagicColor.Arcane());
            }
        }
        else {
            for (int i = 0; i < 2; i++) {
                ParticlePrefab.CustomSuperExtended(player.field_70170_p, "main_light", x, y - 0.8, z, 0, 0.1f, 0, randLife, 0, 0.1f + player.field_70170_p.field_73012_v.nextFloat()*1.2f, 0, 1f, 0f, 0f, Color.WHITE, Color.WHITE);
            }
        }
    }

    /**
     * Adds a particle the caller has already built, for effects that need settings the helpers
     * below don't offer.
     */
    public static void create(Particle particle) {
        Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
    }

    /**
     * Simplest helper: fixes alpha at 0.99 and sets no tint or rotation, so those stay at whatever
     * BasePGlow uses by default.
     */
    public static void Custom(World world, String particle_name, double x, double y, double z, float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize) {
        Particle CustomParticle = new BasePGlow ("zettaimagic", new BasePGlow.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                .setLifeSpan  (Lifetime)
                .setGravity   (Gravity)
                .setInitialScale (startSize)
                .setFinalScale   (endSize)
                .setAlpha        (0.99f);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
    }
    /**
     * Same as Custom but with alpha interpolated from StartAlpha to EndAlpha and a rotation speed
     * passed through unscaled.
     */
    public static void CustomExtended(World world, String particle_name, double x, double y, double z,  float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize, float StartAlpha, float EndAlpha, float rotation_speed) {
        Particle CustomParticle = new BasePGlow ("zettaimagic", new BasePGlow.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                .setLifeSpan  (Lifetime)
                .setGravity   (Gravity)
                .setInitialScale (startSize)
                .setFinalScale   (endSize)
                .setInitialAlpha (StartAlpha)
                .setFinalAlpha   (EndAlpha)
                .setRotSpeed     (rotation_speed);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
    }
    /**
     * Adds start and end tints to the Custom settings but leaves alpha and rotation unset.
     */
    public static void CustomColor(World world, String particle_name, double x, double y, double z,  float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize, Color StartColor, Color EndColor) {
        Particle CustomParticle = new BasePGlow ("zettaimagic", new BasePGlow.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                .setLifeSpan  (Lifetime)
                .setGravity   (Gravity)
                .setInitialScale (startSize)
                .setFinalScale   (endSize)
                .setInitalTint   (StartColor)
                .setFinalTint    (EndColor);

        Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
    }
    /**
     * Sets every option of the glow particle except collision, and is the helper ManaCall uses.
     */
    public static void CustomSuperExtended(World world, String particle_name, double x, double y, double z,  float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize, float StartAlpha, float EndAlpha, float rotation_speed, Color StartColor, Color EndColor) {
        Particle CustomParticle = new BasePGlow ("zettaimagic", new BasePGlow.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                .setLifeSpan  (Lifetime)
                .setGravity   (Gravity)
                .setInitialScale (startSize)
                .setFinalScale   (endSize)
                .setInitialAlpha (StartAlpha)
                .setFinalAlpha   (EndAlpha)
                .setRotSpeed     (rotation_speed)
                .setInitalTint   (StartColor)
                .setFinalTint    (EndColor);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
    }
    /**
     * CustomSuperExtended plus setCanCollide(collide).
     */
    public static void CustomSuperExtendedCollide(World world, String particle_name, double x, double y, double z,  float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize, float StartAlpha, float EndAlpha, float rotation_speed, Color StartColor, Color EndColor, boolean collide) {
        Particle CustomParticle = new BasePGlow ("zettaimagic", new BasePGlow.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                .setLifeSpan  (Lifetime)
                .setGravity   (Gravity)
                .setInitialScale (startSize)
                .setFinalScale   (endSize)
                .setInitialAlpha (StartAlpha)
                .setFinalAlpha   (EndAlpha)
                .setRotSpeed     (rotation_speed)
                .setInitalTint   (StartColor)
                .setFinalTint    (EndColor)
                .setCanCollide   (collide);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
    }

    /**
     * Uses MagicStatic instead of BasePGlow, and unlike the three Magic* methods it passes angle
     * to setRotSpeed unchanged, so a value of 0.2 rotates at 0.2 here but at 10 there.
     */
    public static void Static(World world, String particle_name, double x, double y, double z,  float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize, float StartAlpha, float EndAlpha, float angle, Color StartColor, Color EndColor, boolean collide) {
        Particle CustomParticle = new MagicStatic ("zettaimagic", new MagicStatic.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                .setLifeSpan  (Lifetime)
                .setGravity   (Gravity)
                .setInitialScale (startSize)
                .setFinalScale   (endSize)
                .setInitialAlpha (StartAlpha)
                .setFinalAlpha   (EndAlpha)
                .setRotSpeed     (angle)
                .setInitalTint   (StartColor)
                .setFinalTint    (EndColor)
                .setCanCollide   (collide);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
    }

    /**
     * When magic_circles is false, this returns without building a particle, so callers get no
     * effect and no error.
     */
    public static void MagicSizing (World world, String particle_name, double x, double y, double z,  float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize, float StartAlpha, float EndAlpha, float rotation_speed, Color StartColor, Color EndColor, boolean collide) {
        if (Configs.ZettaiMagicConfig.magic_circles) {
            Particle CustomParticle = new MagicStatic("zettaimagic", new MagicStatic.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                    .setLifeSpan(Lifetime)
                    .setGravity(Gravity)
                    .setInitialScale(startSize)
                    .setFinalScale(endSize)
                    .setInitialAlpha(StartAlpha)
                    .setFinalAlpha(EndAlpha)
                    .setRotSpeed(rotation_speed*50)
                    .setInitalTint(StartColor)
                    .setFinalTint(EndColor)
                    .setCanCollide(collide);
            Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
        }
    }
    /**
     * Same settings and config check as MagicSizing but builds a MagicParticleCasting, whose
     * constructor takes no "zettaimagic" domain argument.
     */
    public static void MagicCasting (World world, String particle_name, double x, double y, double z,  float speedx, float speedy, float speedz, int Lifetime, float Gravity, float startSize, float endSize, float StartAlpha, float EndAlpha, float rotation_speed, Color StartColor, Color EndColor, boolean collide) {
        if (Configs.ZettaiMagicConfig.magic_circles) {
            Particle CustomParticle = new MagicParticleCasting(new MagicParticleCasting.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                    .setLifeSpan(Lifetime)
                    .setGravity(Gravity)
                    .setInitialScale(startSize)
                    .setFinalScale(endSize)
                    .setInitialAlpha(StartAlpha)
                    .setFinalAlpha(EndAlpha)
                    .setRotSpeed(rotation_speed*50)
                    .setInitalTint(StartColor)
                    .setFinalTint(EndColor)
                    .setCanCollide(collide);
            Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
        }
    }

    /**
     * Takes one scale in place of start and end sizes and applies it with setScale. The method
     * shares its name with the MagicStatic class, which Java allows because method and type names
     * are looked up separately, so the new MagicStatic below still builds the particle class.
     */
    public static void MagicStatic(World world, String particle_name, double x, double y, double z, float speedx, float speedy, float speedz, int Lifetime, float Gravity, float scale, float StartAlpha, float EndAlpha, float rotation_speed, Color StartColor, Color EndColor, boolean collide) {
        if (Configs.ZettaiMagicConfig.magic_circles) {
            Particle CustomParticle = new MagicStatic("zettaimagic", new MagicStatic.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                    .setLifeSpan(Lifetime)
                    .setGravity(Gravity)
                    .setScale(scale)
                    .setInitialAlpha(StartAlpha)
                    .setFinalAlpha(EndAlpha)
                    .setRotSpeed(rotation_speed*50)
                    .setInitalTint(StartColor)
                    .setFinalTint(EndColor)
                    .setCanCollide(collide);
            Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
        }
    }

    /**
     * Has the same parameters as MagicStatic but builds a MagicParticleProjection and skips the
     * magic_circles check, so it spawns whatever the config says.
     */
    public static void MagicStaticStaying(World world, String particle_name, double x, double y, double z,  float speedx, float speedy, float speedz, int Lifetime, float Gravity, float scale, float StartAlpha, float EndAlpha, float rotation_speed, Color StartColor, Color EndColor, boolean collide) {
        Particle CustomParticle = new MagicParticleProjection(new MagicParticleProjection.TextureDefinition(particle_name), world, x, y, z, speedx, speedy, speedz)
                .setLifeSpan(Lifetime)
                .setGravity(Gravity)
                .setScale(scale)
                .setInitialAlpha(StartAlpha)
                .setFinalAlpha(EndAlpha)
                .setRotSpeed(rotation_speed*50)
                .setInitalTint(StartColor)
                .setFinalTint(EndColor)
                .setCanCollide(collide);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(CustomParticle);
    }
}
