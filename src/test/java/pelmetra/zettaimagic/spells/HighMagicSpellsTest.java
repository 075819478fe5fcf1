/*
 * Checks seven area spells that are registered when every spell is loaded. JUnit creates a new
 * instance for each test, so each test gets a fresh server world and player from the instance
 * fields. A test places enemy mobs through TestGame and allies through the minion helper, casts
 * one spell, then asserts on effects, health, motion, blocks or weather. The last test repeats all
 * seven spells in a client world and checks only that each cast adds particles. The thunder test
 * changes a static config flag and restores it before its own assertions.
 */
package pelmetra.zettaimagic.spells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.entity.living.EntityZombieMinion;
import electroblob.wizardry.registry.WizardryPotions;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.system.Configs;

/** Job 11: the high magic area spells, registered with the OP spells config on. */
public class HighMagicSpellsTest
{
    private final World world = TestGame.world(false);
    private final EntityPlayer player = TestGame.player(world);

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.loadAllSpells();
    }

    /**
     * True only when the cast's action result is SUCCESS; any other result counts as a failed
     * cast.
     */
    private boolean cast(String spell)
    {
        return TestGame.cast(world, player, spell).func_188397_a() == EnumActionResult.SUCCESS;
    }

    /**
     * A zombie minion owned by the player, placed at x 3.5, z 0.5 beside the caster so that every
     * area spell here reaches it.
     */
    private static EntityZombieMinion minion(World world, EntityPlayer player)
    {
        EntityZombieMinion minion = new EntityZombieMinion(world);
        minion.setOwnerId(player.func_110124_au());
        minion.func_70107_b(3.5, 64, 0.5);
        world.func_72838_d(minion);
        return minion;
    }

    @Test
    public void blessingBuffsAlliesOnlyAndBurnsUndeadOnes()
    {
        EntityLivingBase mob = TestGame.mob(world, 4.5, false);
        // With only an enemy nearby, blessing fails, so it needs at least one ally in range.
        assertFalse(cast("blessing"));
        EntityZombieMinion ally = minion(world, player);
        assertTrue(cast("blessing"));
        // Each of the ally's three effects lasts 1200, with the second numbers 0, 3 and 2.
        assertEquals("1200/0 1200/3 1200/2", TestGame.effect(ally, MobEffects.field_188423_x) + " " + TestGame.effect(ally, MobEffects.field_76429_m)
            + " " + TestGame.effect(ally, MobEffects.field_76424_c));
        // The ally is left burning, which the test name puts down to the zombie minion being
        // undead.
        assertTrue(ally.func_70027_ad());
        // The enemy mob gets no effects at all.
        assertTrue(mob.func_70651_bq().isEmpty());
    }

    @Test
    public void flameSoulBlindsAndBlastsEnemiesButSparesTheCaster()
    {
        EntityLivingBase mob = TestGame.mob(world, 4.5, false);
        EntityZombieMinion ally = minion(world, player);
        assertTrue(cast("flame_soul"));
        assertEquals("120/0", TestGame.effect(mob, MobEffects.field_76440_q));
        // The blast kills both the mob and the allied minion; only the caster is spared.
        assertTrue(mob.field_70128_L);
        assertTrue(ally.field_70128_L);
        // The allied minion dies without the blinding effect, so that effect goes to enemies only.
        assertFalse(ally.func_70644_a(MobEffects.field_76440_q));
        // The caster keeps 20 health, the full health of a fresh player.
        assertEquals(20, player.func_110143_aJ(), 0);
    }

    @Test
    public void naturePressurePinsEnemiesAndPushesItemsDownExceptInTheNether()
    {
        EntityLivingBase mob = TestGame.mob(world, 4.5, false);
        // The item is spawned at 2, 65, 2, within the spell's reach, to show that non-living
        // entities are pushed down as well.
        EntityItem item = new EntityItem(world, 2, 65, 2, new ItemStack(Items.field_151044_h));
        world.func_72838_d(item);
        assertTrue(cast("nature_pressure"));
        assertEquals("320/200", TestGame.effect(mob, MobEffects.field_76421_d));
        // Both the mob and the item get exactly -0.5 vertical motion.
        assertEquals(-0.5, mob.field_70181_x, 1e-9);
        assertEquals(-0.5, item.field_70181_x, 1e-9);

        // In dimension -1 the cast must fail; the effect is cleared first so that the check below
        // proves the failed cast applied nothing.
        world.field_73011_w.setDimension(-1);
        mob.func_184596_c(MobEffects.field_76421_d);
        assertFalse(cast("nature_pressure"));
        assertFalse(mob.func_70644_a(MobEffects.field_76421_d));
        // The refusal is the first message the player receives in this test.
        assertEquals("Nature has no power in this dimension.", player.messages.get(0).func_150260_c());
    }

    @Test
    public void iceStormFreezesHurtsAndSnowsUnderEnemies()
    {
        EntityLivingBase mob = TestGame.mob(world, 4.5, false);
        // The mob is set on fire first so that the cast can be seen to put the fire out.
        mob.func_70015_d(5);
        assertTrue(cast("ice_storm"));
        assertFalse(mob.func_70027_ad());
        assertEquals("300/2 300/3", TestGame.effect(mob, WizardryPotions.frost) + " " + TestGame.effect(mob, MobEffects.field_76421_d));
        assertEquals(16, mob.func_110143_aJ(), 0);
        // The block is placed under the mob, which stands at z 4.5.
        assertEquals(Blocks.field_150431_aC, world.func_180495_p(new BlockPos(0, 64, 4)).func_177230_c());
    }

    @Test
    public void highWitheringWithersTheLivingAndSlowsTheUndead()
    {
        EntityLivingBase living = TestGame.mob(world, 4.5, false);
        // The mob's flag is true here, which makes this the undead target at z -3.5, behind the
        // caster.
        EntityLivingBase undead = TestGame.mob(world, -3.5, true);
        assertTrue(cast("high_withering"));
        assertEquals("300/2 300/1", TestGame.effect(living, MobEffects.field_82731_v) + " " + TestGame.effect(living, MobEffects.field_76437_t));
        // The undead target gets no withering and two other effects instead.
        assertEquals("none 300/2 300/1", TestGame.effect(undead, MobEffects.field_82731_v) + " " + TestGame.effect(undead, MobEffects.field_76421_d)
            + " " + TestGame.effect(undead, MobEffects.field_76437_t));
    }

    @Test
    public void gravityInvertationThrowsEnemiesUp()
    {
        EntityLivingBase mob = TestGame.mob(world, 4.5, false);
        assertTrue(cast("gravity_invertation"));
        // The mob's vertical speed becomes exactly 1.2, and five ticks later it is more than three
        // blocks above the floor height of 64 that the other spawns use.
        assertEquals(1.2, mob.field_70181_x, 1e-9);
        TestGame.tick(world, 5);
        assertTrue(mob.field_70163_u > 67);
    }

    @Test
    public void thunderRageStrikesEnemiesAndStartsAStormWhenItsFlagIsOn()
    {
        // With no target in range, thunder rage fails and does not start rain.
        assertFalse(cast("thunder_rage"));
        assertFalse(world.func_72896_J());
        EntityLivingBase mob = TestGame.mob(world, 4.5, false);
        assertTrue(cast("thunder_rage"));
        assertEquals(10, mob.func_110143_aJ(), 0);
        assertTrue(mob.func_70027_ad());
        // With the flag on, a successful strike also starts thunder.
        assertTrue(world.func_72911_I());

        world.func_72912_H().func_76084_b(false);
        // The static flag is set back before the assertions run, so a failing assertion cannot
        // leave it off for later tests.
        Configs.ZettaiMagicConfig.thunder_rage_rain = false;
        boolean struck = cast("thunder_rage");
        Configs.ZettaiMagicConfig.thunder_rage_rain = true;
        // With the flag off, the strike still succeeds but the rain stays cleared.
        assertTrue(struck);
        assertFalse(world.func_72896_J());
    }

    @Test
    public void clientCastsSpawnParticles()
    {
        World client = TestGame.world(true);
        EntityPlayer caster = TestGame.player(client);
        TestGame.mob(client, 4.5, false);
        minion(client, caster);
        // The particle count is read before each cast, so each spell must add particles of its
        // own.
        for (String spell : "blessing flame_soul nature_pressure ice_storm high_withering gravity_invertation thunder_rage".split(" "))
        {
            int before = Minecraft.func_71410_x().field_71452_i.particles.size();
            assertEquals(spell, EnumActionResult.SUCCESS, TestGame.cast(client, caster, spell).func_188397_a());
            assertTrue(spell, Minecraft.func_71410_x().field_71452_i.particles.size() > before);
        }
        // Even thunder_rage with its flag on starts no rain in a client world.
        assertFalse(client.func_72896_J());
    }
}
