/*
 * Checks the fairy entity on its own. Spawned with a lifetime and a colour, it rises at a fixed
 * speed without falling and is removed once its lifetime runs out. It draws particles only on a
 * client world, and it is removed when spawned in dimension 1. Each test builds its own world
 * through TestGame, which load prepares once.
 */
package pelmetra.zettaimagic.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.entity.mob.EntityFairy;

/** Job 18: the fairy the magic marks spawn rises, sparkles on the client and despawns; none in dimension 1. */
public class FairyTest
{
    private static final List<Particle> PARTICLES = Minecraft.func_71410_x().field_71452_i.particles;

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    /**
     * Builds a cyan fairy with the given lifetime at (0.5, 70, 0.5) and adds it to the world.
     */
    private static EntityFairy spawn(World world, int lifetime)
    {
        EntityFairy fairy = new EntityFairy(world, lifetime, Color.CYAN);
        fairy.func_70107_b(0.5, 70, 0.5);
        world.func_72838_d(fairy);
        return fairy;
    }

    @Test
    public void fairyRisesWithoutGravityAndDespawnsAfterItsLifetime()
    {
        World world = TestGame.world(false);
        EntityFairy fairy = spawn(world, 5);
        int particles = PARTICLES.size();
        // Four ticks at 0.1 a tick lift the fairy from 70 to 70.4, with no gravity pulling its
        // speed down. The fifth tick ends a lifetime of 5, and a server world adds no particles.
        TestGame.tick(world, 4);
        assertEquals(70.4, fairy.field_70163_u, 1e-9);
        assertEquals(0.1, fairy.field_70181_x, 0);
        assertTrue(world.field_72996_f.contains(fairy));
        TestGame.tick(world, 1);
        assertFalse(world.field_72996_f.contains(fairy));
        assertEquals(particles, PARTICLES.size());
    }

    @Test
    public void fairySparklesOnTheClient()
    {
        World client = TestGame.world(true);
        // Over 200 client ticks of a 300-tick life, the fairy must add at least one particle.
        spawn(client, 300);
        int particles = PARTICLES.size();
        TestGame.tick(client, 200);
        assertTrue(PARTICLES.size() > particles);
    }

    @Test
    public void fairyIsRemovedOnSpawnInDimensionOne()
    {
        World world = TestGame.world(false);
        // Initial spawn handling in the default dimension leaves the fairy alive. After the world
        // is switched to dimension 1, a newly spawned fairy is gone from the entity list after one
        // tick.
        EntityFairy stays = new EntityFairy(world);
        stays.func_180482_a(new DifficultyInstance(), null);
        assertFalse(stays.field_70128_L);
        world.field_73011_w.setDimension(1);
        EntityFairy end = new EntityFairy(world);
        end.func_180482_a(new DifficultyInstance(), null);
        world.func_72838_d(end);
        world.tick();
        assertFalse(world.field_72996_f.contains(end));
    }
}
