/*
 * Checks that once the named mod is reported as loaded, neither a cast event nor a summoned minion
 * joining a client world produces the mod's circles. There must be no particles, and the minion
 * must get no spawned mark.
 */
package pelmetra.zettaimagic.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.entity.living.EntityZombieMinion;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import pelmetra.zettaimagic.TestGame;

/** Job 19 rule: with arte_magicum loaded (WTweaksCirclesTest: w_tweaks) the mod draws no cast or summoning circles. */
public class ArteMagicumCirclesTest
{
    /**
     * An instance method, so a subclass can return another mod id and run the same test against
     * it.
     */
    String mod()
    {
        return "arte_magicum";
    }

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    @Test
    public void noCastOrSummoningCircles()
    {
        // The mod is marked as loaded before the cast and the spawn, so the handlers see it on
        // both events.
        Loader.addLoadedMod(mod());
        World world = TestGame.world(true);
        EventsHandlerTest.postCast("conjure_coal", TestGame.player(world));
        EntityZombieMinion minion = new EntityZombieMinion(world);
        world.func_72838_d(minion);
        assertFalse(minion.getEntityData().func_74764_b("spawned"));
        assertEquals(0, Minecraft.func_71410_x().field_71452_i.particles.size());
    }
}
