/*
 * Checks the buff spells cast with TestGame.cast: on a server world each one gives the caster a
 * potion effect with a set duration and amplifier, uses up the held scroll and plays one of two
 * cast sounds. Cleaning is checked separately: it strips only amplifier-0 effects and charges side
 * effects for each one it removes. On a client world the casts only spawn particles, which are
 * counted, and give no effect.
 */
package pelmetra.zettaimagic.spells;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.system.registers.Sounds;

/** Job 3: the buff spells give the caster their effects from the scroll. */
public class BuffSpellsTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    /**
     * Looks the effect up on the player, naming the potion's registry id in the failure message
     * when it is missing, then checks the duration in ticks and the amplifier (0 is level one).
     */
    private static void assertEffect(EntityPlayer player, Potion potion, int duration, int amplifier)
    {
        PotionEffect effect = player.func_70660_b(potion);
        assertNotNull(potion.getRegistryName().toString(), effect);
        assertEquals(duration, effect.func_76459_b());
        assertEquals(amplifier, effect.func_76458_c());
    }

    @Test
    public void buffSpellsGiveTheCasterTheirEffects()
    {
        // Each row is spell, effect, duration in ticks and amplifier.
        Object[][] buffs = {{"speedup", MobEffects.field_76424_c, 600, 0}, {"lucky_charm", MobEffects.field_188425_z, 1200, 0},
                {"wind_dance", MobEffects.field_76424_c, 900, 1}, {"nature_empowering", MobEffects.field_76422_e, 900, 1},
                {"wind_awakening", MobEffects.field_76424_c, 1200, 2}, {"cleaning", MobEffects.field_76424_c, 200, 0},
                {"nature_meditation", MobEffects.field_76440_q, 200, 0}};
        for (Object[] buff : buffs)
        {
            World world = TestGame.world(false);
            EntityPlayer player = TestGame.player(world);
            assertEquals(buff[0].toString(), EnumActionResult.SUCCESS, TestGame.cast(world, player, (String)buff[0]).func_188397_a());
            // One tick passes before the check, so the expected duration is one less than the
            // row's value; speedup's 600 is read as 599.
            TestGame.tick(world, 1);
            assertEffect(player, (Potion)buff[1], (Integer)buff[2] - 1, (Integer)buff[3]);
            // The cast uses up the scroll, leaving the main hand empty.
            assertTrue(player.func_184614_ca().func_190926_b());
            // Nature meditation plays the first cast sound and every other buff plays the second.
            assertTrue(world.soundsPlayed.contains(buff[0].equals("nature_meditation") ? Sounds.Spellcast1 : Sounds.Spellcast2));
        }
    }

    @Test
    public void natureMeditationGivesItsFourEffects()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        TestGame.cast(world, player, "nature_meditation");
        // Checked straight after the cast with no tick, so all four effects still have their full
        // 200 ticks.
        assertEffect(player, MobEffects.field_76421_d, 200, 1);
        assertEffect(player, MobEffects.field_76437_t, 200, 1);
        assertEffect(player, MobEffects.field_76440_q, 200, 0);
        assertEffect(player, MobEffects.field_76428_l, 200, 1);
    }

    @Test
    public void cleaningRemovesOnlyLevelOneBadEffectsAndCostsSideEffects()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        // Two of the bad effects are at amplifier 0 and one is at amplifier 1; the fourth is the
        // effect lucky_charm grants, which cleaning must not touch.
        player.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 300, 0));
        player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 300, 0));
        player.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 300, 1));
        player.func_70690_d(new PotionEffect(MobEffects.field_188425_z, 300, 0));
        // The player is also set alight, and after the cast the player is no longer burning.
        player.func_70015_d(5);
        TestGame.cast(world, player, "cleaning");
        assertFalse(player.func_70644_a(MobEffects.field_76436_u));
        assertFalse(player.func_70644_a(MobEffects.field_76440_q));
        assertEffect(player, MobEffects.field_76421_d, 300, 1);
        assertEffect(player, MobEffects.field_188425_z, 300, 0);
        // two effects removed: weakness and nausea for 200 * 2 * 3 ticks
        assertEffect(player, MobEffects.field_76437_t, 1200, 0);
        assertEffect(player, MobEffects.field_76431_k, 1200, 0);
        assertFalse(player.func_70027_ad());
    }

    @Test
    public void clientCastsSpawnParticlesAndGiveNoEffect()
    {
        World world = TestGame.world(true);
        EntityPlayer player = TestGame.player(world);
        // The client particle list is cleared before each cast so that its size counts only that
        // cast.
        List<Particle> particles = Minecraft.func_71410_x().field_71452_i.particles;
        String[] spells = {"speedup", "lucky_charm", "wind_dance", "nature_empowering", "wind_awakening", "nature_meditation", "cleaning"};
        // Expected particles per spell, in the same order as spells; the assertion adds one for
        // the cast circle.
        int[] counts = {11, 11, 11, 11, 11, 1, 13};
        for (int i = 0; i < spells.length; i++)
        {
            particles.clear();
            assertEquals(EnumActionResult.SUCCESS, TestGame.cast(world, player, spells[i]).func_188397_a());
            // buffs are applied on the server only (cleaning's side effects on both sides)
            assertTrue(i == 6 || player.func_70651_bq().isEmpty());
            // its own particles and the cast circle
            assertEquals(spells[i], counts[i] + 1, particles.size());
            // nature meditation's ring just above the caster's feet
            if (i == 5) assertTrue(particles.stream().anyMatch(p -> Math.abs(p.field_187127_g - 64.01) < 1e-6));
        }
        particles.clear();
        TestGame.cast(world, player, "speedup");
        // ten sparkles and the buff particle in the spell's colour within a block of the caster
        assertEquals(11, particles.stream().filter(p -> p.field_70553_i == 0.9372549f && Math.abs(p.field_187126_f - 0.5) <= 1
                && Math.abs(p.field_187128_h - 0.5) <= 1).count());
    }
}
