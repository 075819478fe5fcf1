/*
 * Checks the magic missile spells and the explosion spells. Every scenario gets a fresh server or
 * client world from TestGame, with a player facing along +z from about x 0.5, z 0.5. The slime
 * helper puts a target of known health on that line, and the ice wall helper puts a solid barrier
 * across it. Server tests cast, run a few ticks, then check damage, knockback, fire, removed
 * blocks and whether the missile is gone. Client tests read the shared particle list of the
 * Minecraft instance and check that no missile spawns and that nothing is damaged or knocked back.
 */
package pelmetra.zettaimagic.spells;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.entity.projectile.EntityMagicMissile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.entity.projectile.GrandMagicMissile;
import pelmetra.zettaimagic.entity.projectile.PreciseMagicMissile;

/** Jobs 4 and 5: missile spells hit and damage a mob; explosion spells' missiles explode where they hit. */
public class MissileSpellsTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        // Loads with the default config, so only the spells on by default are available.
        TestGame.load();
    }

    /** A slime of the given size (health size squared) in the caster's line of sight at 0.5, 64, z. */
    private static EntitySlime slime(World world, int size, double z)
    {
        EntitySlime slime = new EntitySlime(world);
        slime.func_70799_a(size, true);
        // The slime is placed at x 0.5 with both angles zero, on the line along which the player's
        // missiles fly.
        slime.func_70012_b(0.5, 64, z, 0, 0);
        world.func_72838_d(slime);
        return slime;
    }

    /** An ice wall across the player's view at z 8, from y 64 to 67. */
    private static void iceWall(World world)
    {
        // The wall runs from x -16 to 16, so a blast centred at x 0 can be told apart from the
        // blocks still standing at x -12.
        for (int x = -16; x <= 16; x++)
        {
            for (int y = 64; y <= 67; y++) world.func_175656_a(new BlockPos(x, y, 8), Blocks.field_150432_aD.func_176223_P());
        }
    }

    @Test
    public void magicMissilesHitAndDamageAMob()
    {
        String[] spells = {"precise_magic_missile", "great_magic_missile", "grand_magic_missile"};
        for (int i = 0; i < 3; i++)
        {
            World world = TestGame.world(false);
            EntityPlayer player = TestGame.player(world);
            EntitySlime slime = slime(world, 4, 6.5);
            TestGame.cast(world, player, spells[i]);
            // The world's entity list holds the player, then the slime, so index 2 is the newly
            // cast missile.
            assertTrue(world.field_72996_f.get(2) instanceof EntityMagicMissile);
            TestGame.tick(world, 5);
            // Five ticks are enough for the missile to cover the 6 blocks to the slime and hit it.
            assertEquals(2, world.field_72996_f.size()); // the missile is gone
            float health = slime.func_110143_aJ();
            // A size-4 slime has 16 health; the precise missile deals exactly 5, leaving 11.
            if (i == 0) assertEquals(16 - 5, health, 0);
            // the great missile knocks back; the grand one also blasts (1.5) where it hits
            if (i == 1) assertTrue(health == 16 - 6 && slime.field_70179_y > 0.3);
            // The grand missile deals more than 7, since its blast adds damage on top of the hit.
            if (i == 2) assertTrue(health < 16 - 7 && slime.field_70179_y > 0.3);
        }
        World world = TestGame.world(false);
        EntitySlime weak = slime(world, 4, 6.5);
        // At 5 health the precise missile's 5 damage is lethal, so the slime must be dead and also
        // removed from the entity list.
        weak.func_70606_j(5);
        TestGame.cast(world, TestGame.player(world), "precise_magic_missile");
        TestGame.tick(world, 5);
        assertTrue(weak.field_70128_L && !world.field_72996_f.contains(weak));
    }

    @Test
    public void explosionMissilesExplodeWhereTheyHit()
    {
        for (String spell : new String[] {"explosion", "great_explosion", "explosion_cataclysm"})
        {
            World world = TestGame.world(false);
            EntityPlayer player = TestGame.player(world);
            iceWall(world);
            TestGame.cast(world, player, spell);
            TestGame.tick(world, 5);
            // The block straight ahead at x 0 is destroyed, while the one at x -12 is still there,
            // so the blast happens at the hit point and stays local.
            assertTrue(spell, world.func_175623_d(new BlockPos(0, 65, 8)));
            assertFalse(spell, world.func_175623_d(new BlockPos(-12, 65, 8)));
            assertFalse(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityMagicMissile));
        }
    }

    @Test
    public void explosionMissileIgnitesWhatItHitsUnlessImmune()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        EntitySlime slime = slime(world, 4, 6.5);
        TestGame.cast(world, player, "explosion");
        TestGame.tick(world, 5);
        assertTrue(slime.func_70027_ad() && slime.func_110143_aJ() < 16 - 2);
        world = TestGame.world(false);
        player = TestGame.player(world);
        slime = slime(world, 4, 6.5);
        // The test name counts this 600-tick effect as making the slime immune to fire.
        slime.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 600));
        TestGame.cast(world, player, "great_explosion");
        TestGame.tick(world, 5);
        // The immune slime is not set burning, yet it still takes more than 2 damage from the
        // blast.
        assertTrue(!slime.func_70027_ad() && slime.func_110143_aJ() < 16 - 2);
        assertEquals("Resisted to Fire!", player.messages.get(0).func_150260_c());
    }

    @Test
    public void cataclysmMissileFliesItsRangeInTicks()
    {
        World world = TestGame.world(false);
        TestGame.cast(world, TestGame.player(world), "explosion_cataclysm");
        // Only the player is in the list before the cast, so index 1 is the missile.
        EntityMagicMissile missile = (EntityMagicMissile)world.field_72996_f.get(1);
        TestGame.tick(world, 30);
        assertFalse(missile.field_70128_L);
        // The missile covers 2 blocks a tick, so after 30 ticks it is at z 0.5 + 60 = 60.5, within
        // 0.5; it dies on tick 31.
        assertEquals(0.5 + 2 * 30, missile.field_70161_v, 0.5);
        TestGame.tick(world, 1);
        assertTrue(missile.field_70128_L);
    }

    @Test
    public void clientCastsSpawnNoMissileButTheirParticlesAtTheCaster()
    {
        World world = TestGame.world(true);
        EntityPlayer player = TestGame.player(world);
        // This list belongs to the single Minecraft instance, so it is cleared before each cast to
        // count that cast's particles alone.
        List<Particle> particles = Minecraft.func_71410_x().field_71452_i.particles;
        String[] spells = {"precise_magic_missile", "great_magic_missile", "grand_magic_missile", "explosion", "great_explosion",
                "explosion_cataclysm"};
        // Expected particles for each spell, in the same order as the spell ids.
        int[] counts = {0, 0, 1, 0, 10, 33};
        for (int i = 0; i < spells.length; i++)
        {
            particles.clear();
            TestGame.cast(world, player, spells[i]);
            // Only the player is in the world, so no client cast spawns a missile.
            assertEquals(1, world.field_72996_f.size());
            // its own particles and the cast circle
            assertEquals(spells[i], counts[i] + 1, particles.size());
            // Every particle lies within 2 blocks of the caster's x 0.5, z 0.5.
            assertTrue(particles.stream().allMatch(p -> Math.abs(p.field_187126_f - 0.5) <= 2 && Math.abs(p.field_187128_h - 0.5) <= 2));
        }
    }

    @Test
    public void missileOnTheClientTrailsSparklesAndFlashesWithoutDamage()
    {
        World world = TestGame.world(true);
        EntityPlayer player = TestGame.player(world);
        // The slime stands at z 10.5, farther away than in the server tests, so the trail is long
        // enough to count.
        EntitySlime slime = slime(world, 4, 10.5);
        List<Particle> particles = Minecraft.func_71410_x().field_71452_i.particles;
        particles.clear();
        PreciseMagicMissile missile = new PreciseMagicMissile(world);
        missile.aim(player, 2);
        world.func_72838_d(missile);
        TestGame.tick(world, 6);
        assertTrue(missile.field_70128_L);
        // The client missile dies on impact but leaves the slime at its full 16 health.
        assertEquals(16, slime.func_110143_aJ(), 0);
        // a sparkle a tick (two from the second) along the path, then the flash at the slime
        assertTrue(particles.size() >= 5);
        // Every particle is in front of the slime, and the last one, the flash, is past z 8, close
        // to it.
        assertTrue(particles.stream().allMatch(p -> p.field_187128_h < 10.5));
        assertTrue(particles.get(particles.size() - 1).field_187128_h > 8);

        // the grand missile's blast is the server's alone, on a mob or on a wall beside one
        for (int i = 0; i < 2; i++)
        {
            if (i == 1) iceWall(world);
            // In the first pass the slime is on the missile's line; in the second it stands at x
            // 2.5, z 7, beside the wall the missile then strikes.
            slime.func_70107_b(i == 0 ? 0.5 : 2.5, 64, i == 0 ? 10.5 : 7);
            GrandMagicMissile grand = new GrandMagicMissile(world);
            grand.aim(player, 2);
            world.func_72838_d(grand);
            TestGame.tick(world, 6);
            assertTrue(grand.field_70128_L);
            // The sum of the squared horizontal motions must be zero, so the client missile gave
            // no knockback at all.
            assertEquals(0, slime.field_70159_w * slime.field_70159_w + slime.field_70179_y * slime.field_70179_y, 0);
        }
    }
}
