/*
 * Checks four spells: two that set a target on fire, one that hurts and throws a target, and one
 * that heals the caster and allies. Each test gets a fresh server world and player from the
 * instance fields and places the mob through TestGame. The casts are judged by health, fire,
 * motion and effects, with tick counts pinning how long the fire lasts. A final test repeats all
 * four casts in a client world and checks only that each one adds particles.
 */
package pelmetra.zettaimagic.spells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.entity.living.EntityZombieMinion;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumActionResult;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;

/** Job 12: the four spells the registry names that the first commit did not hold (Ignition, EternalIgnis, WindCut, MagicNotes). */
public class NewSpellsTest
{
    private final World world = TestGame.world(false);
    private final EntityPlayer player = TestGame.player(world);

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    private boolean cast(String spell)
    {
        return TestGame.cast(world, player, spell).func_188397_a() == EnumActionResult.SUCCESS;
    }

    @Test
    public void ignitionSetsTheTargetOnFireForItsBurnDuration()
    {
        // With no target, ignition fails.
        assertFalse(cast("ignition"));
        EntityLivingBase mob = TestGame.mob(world, 5.5, false);
        assertTrue(cast("ignition"));
        // The mob is still burning after 159 ticks and goes out on tick 160, so the fire lasts 160
        // ticks.
        TestGame.tick(world, 159);
        assertTrue(mob.func_70027_ad());
        TestGame.tick(world, 1);
        assertFalse(mob.func_70027_ad());
        // The mob has 12 health once the fire is out.
        assertEquals(12, mob.func_110143_aJ(), 0);
        // a fire-immune target is not lit and the cast fails
        mob.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 100));
        // The cast fails only because of the immunity effect, since the same mob is in range.
        assertFalse(cast("ignition"));
        assertFalse(mob.func_70027_ad());
    }

    @Test
    public void eternalIgnisBurnsLongAndHurtsEvenFireImmuneTargets()
    {
        EntityLivingBase mob = TestGame.mob(world, 5.5, false);
        assertTrue(cast("eternal_ignis"));
        // The cast itself takes the mob down to 14 health.
        assertEquals(14, mob.func_110143_aJ(), 0);
        // 30 seconds of fire: 14 health burns away in 14 of them
        TestGame.tick(world, 280);
        // After 280 ticks the fire has killed the mob.
        assertTrue(mob.field_70128_L);
        EntityLivingBase immune = TestGame.mob(world, 5.5, false);
        immune.func_70690_d(new PotionEffect(MobEffects.field_76426_n, 100));
        // The cast still succeeds on an immune target, which is not lit but takes the same hit,
        // down to the first mob's post-cast 14.
        assertTrue(cast("eternal_ignis"));
        assertFalse(immune.func_70027_ad());
        assertEquals(14, immune.func_110143_aJ(), 0);
    }

    @Test
    public void windCutHurtsAndThrowsTheTargetAway()
    {
        // With no target, wind cut fails.
        assertFalse(cast("wind_cut"));
        EntityLivingBase mob = TestGame.mob(world, 5.5, false);
        assertTrue(cast("wind_cut"));
        assertEquals(15, mob.func_110143_aJ(), 0);
        // The mob is pushed straight along +z, away from the caster at z 0.5, with a lift of 0.3
        // and no sideways motion.
        assertEquals("0.0 0.3 1.0", mob.field_70159_w + " " + mob.field_70181_x + " " + mob.field_70179_y);
    }

    @Test
    public void magicNotesRegeneratesTheCasterAndAlliesOnly()
    {
        // Magic notes succeeds with no one else around and gives the caster 200 ticks of the
        // effect.
        assertTrue(cast("magic_notes"));
        assertEquals(200, player.func_70660_b(MobEffects.field_76428_l).func_76459_b());
        EntityLivingBase mob = TestGame.mob(world, 3.5, false);
        EntityZombieMinion ally = new EntityZombieMinion(world);
        ally.setOwnerId(player.func_110124_au());
        ally.func_70107_b(3.5, 64, 0.5);
        world.func_72838_d(ally);
        assertTrue(cast("magic_notes"));
        // The allied minion at x 3.5 gets the effect at level 1, while the enemy mob at z 3.5 gets
        // none.
        assertEquals(1, ally.func_70660_b(MobEffects.field_76428_l).func_76458_c());
        assertFalse(mob.func_70644_a(MobEffects.field_76428_l));
    }

    @Test
    public void clientCastsSpawnParticles()
    {
        World client = TestGame.world(true);
        EntityPlayer caster = TestGame.player(client);
        TestGame.mob(client, 5.5, false);
        for (String spell : "ignition eternal_ignis wind_cut magic_notes".split(" "))
        {
            int before = Minecraft.func_71410_x().field_71452_i.particles.size();
            assertEquals(spell, EnumActionResult.SUCCESS, TestGame.cast(client, caster, spell).func_188397_a());
            assertTrue(spell, Minecraft.func_71410_x().field_71452_i.particles.size() > before);
        }
    }
}
