/*
 * Checks the utility spells, loaded with every spell on. The world and player fields start on the
 * server; onClient replaces both, so a test can switch to a client world partway through. Helpers
 * damage a sword in the off hand, read blocks, place a wall block, and count the MagicStatic
 * particles in the shared particle list. Each test casts, then checks item damage, experience,
 * blocks, timers, entities, weather, motion or messages, and uses tick counts to pin delayed or
 * timed results. The last test repeats most spells on the client and checks particles, or plain
 * success.
 */
package pelmetra.zettaimagic.spells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.entity.projectile.EntityIceShard;
import electroblob.wizardry.registry.WizardryBlocks;
import electroblob.wizardry.tileentity.TileEntityTimer;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.particles.bases.MagicStatic;
import pelmetra.zettaimagic.api.system.registers.BlocksRegistry;

/** Job 9: the utility spells (dupe and weather spells on). */
public class UtilitySpellsTest
{
    /**
     * These fields are not final, because onClient reassigns them for the rest of a test.
     */
    private World world = TestGame.world(false);
    private EntityPlayer player = TestGame.player(world);

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.loadAllSpells();
    }

    private boolean cast(String spell)
    {
        return TestGame.cast(world, player, spell).func_188397_a() == EnumActionResult.SUCCESS;
    }

    private void onClient()
    {
        world = TestGame.world(true);
        player = TestGame.player(world);
    }

    private ItemStack offHandSword(int damage)
    {
        // The same stack is returned, so the test can read the spell's changes to its damage.
        ItemStack sword = new ItemStack(Items.field_151040_l);
        sword.func_77964_b(damage);
        player.func_184611_a(EnumHand.OFF_HAND, sword);
        return sword;
    }

    /** The magic circles and bursts (MagicStatic particles) drawn so far. */
    private static long statics()
    {
        return Minecraft.func_71410_x().field_71452_i.particles.stream().filter(p -> p instanceof MagicStatic).count();
    }

    private Block block(int x, int y, int z)
    {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    private void wall()
    {
        // One stone block at 0, 65, 5 sits in front of the player along z and gives the spells
        // something to hit.
        world.func_175656_a(new BlockPos(0, 65, 5), Blocks.field_150348_b.func_176223_P());
    }

    @Test
    public void repairumRepairsFiftyPointsOfTheOffHandItem()
    {
        ItemStack sword = offHandSword(120);
        assertTrue(cast("repairum"));
        // 120 - 50 = 70 damage remains.
        assertEquals(70, sword.func_77952_i());
        offHandSword(0);
        // An undamaged item cannot be repaired, so the cast fails.
        assertFalse(cast("repairum"));
    }

    @Test
    public void invertumTurnsTheWearIntoExperienceAndBreaksAnItemAtMaxDamage()
    {
        ItemStack sword = offHandSword(50);
        assertTrue(cast("invertum"));
        assertEquals(0, sword.func_77952_i());
        // The experience gained is 50 / 8, which is 6 in integer division.
        assertEquals(50 / 8, player.field_71067_cb);
        ItemStack spent = offHandSword(250);
        assertFalse(cast("invertum"));
        // At damage 250 the cast fails and the stack is emptied.
        assertTrue(spent.func_190926_b());
    }

    @Test
    public void manaBurnHeldBurstsOnTheClientOnlyOnTheFirstTickAndFortyOneTicksLater()
    {
        assertTrue(cast("mana_burn"));
        TestGame.tick(world, 41);
        // On the server the held spell plays no sounds over 41 ticks.
        assertTrue(world.soundsPlayed.isEmpty());
        onClient();
        long before = statics();
        cast("mana_burn");
        long first = statics();
        // the burst's two and the cast circle
        assertEquals(before + 3, first);
        TestGame.tick(world, 40);
        // No burst is drawn during the next 40 ticks; the second burst of two comes on tick 41.
        assertEquals(first, statics());
        TestGame.tick(world, 1);
        assertEquals(first + 2, statics());
    }

    @Test
    public void magicProjectionPlacesItsBlockBeforeTheWallItHits()
    {
        // With nothing in front of the caster to hit, the projection fails.
        assertFalse(cast("magic_proj_1"));
        wall();
        assertTrue(cast("magic_proj_1"));
        // The block goes at z 4, one step before the wall at z 5.
        assertSame(BlocksRegistry.MAGIC_PROJ, block(0, 65, 4));
    }

    @Test
    public void iceBashFreezesAroundTheCasterAndDropsShardsOnTheTarget()
    {
        TestGame.mob(world, 3.5, false);
        assertTrue(cast("ice_bash"));
        // its 10 shards, 3 blocks above the target
        assertEquals(10, world.field_72996_f.stream().filter(e -> e instanceof EntityIceShard
            && Math.abs(e.field_70161_v - 3.5) <= 0.5 && Math.abs(e.field_70163_u - 67) <= 0.5).count());
        int snow = 0;
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) if (block(x, 64, z) == Blocks.field_150431_aC) snow++;
        assertTrue(snow > 0);
        // Snow is found within 4 blocks of the caster but not at x -4, z 0.
        assertFalse(block(-4, 64, 0) == Blocks.field_150431_aC);
        TestGame.tick(world, 60);
        // All shards are gone within 60 ticks.
        assertFalse(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityIceShard));
    }

    @Test
    public void iceBreathPutsOutFireAndLiftsTheCasterEachTickUntilReleased()
    {
        player.func_70015_d(5);
        assertTrue(cast("ice_breath"));
        assertFalse(player.func_70027_ad());
        // The first cast puts out the player's fire and gives a lift of exactly 0.1.
        assertEquals(0.1, player.field_70181_x, 1e-6);
        player.func_189654_d(true);
        for (int i = 0; i < 3; i++)
        {
            // Vertical motion is zeroed before each tick, so the 0.1 seen afterwards must come
            // from the spell on that tick.
            player.field_70181_x = 0;
            TestGame.tick(world, 1);
            assertEquals(0.1, player.field_70181_x, 1e-6);
        }
        assertFalse(player.func_184614_ca().func_190926_b());
        player.func_184602_cy();
        player.field_70181_x = 0;
        TestGame.tick(world, 1);
        // After release, a tick adds no lift, and the held stack read here is empty.
        assertEquals(0, player.field_70181_x, 1e-6);
        assertTrue(player.func_184614_ca().func_190926_b());
    }

    @Test
    public void rainBegoneClearsRainOnlyAtNightAndRainApproachCallsItOnlyByDay()
    {
        WorldInfo info = world.func_72912_H();
        info.func_76084_b(true);
        // Rain and thunder are both on before the first cast.
        info.func_76069_a(true);
        assertFalse(cast("rain_begone"));
        assertEquals("Rain can only be sent away at night.", player.messages.get(0).func_150260_c());
        // Time 13000 counts as night here, so rain_begone now succeeds.
        info.func_76068_b(13000);
        assertTrue(cast("rain_begone"));
        assertFalse(world.func_72896_J() || world.func_72911_I());
        // Clearing the rain sets 99999 in the world info.
        assertEquals(99999, info.func_176133_A());
        // With the rain gone, a second cast fails.
        assertFalse(cast("rain_begone"));
        // At 13000 rain_approach fails, since it needs day.
        assertFalse(cast("rain_approach"));
        assertEquals("Rain can only be called during the day.", player.messages.get(1).func_150260_c());
        // Time 24000 counts as day, so rain_approach now succeeds and sets 1200.
        info.func_76068_b(24000);
        assertTrue(cast("rain_approach"));
        assertTrue(world.func_72896_J());
        assertEquals(1200, info.func_76083_p());
        // Only two messages arrive, so the second failing rain_begone sent none.
        assertEquals(2, player.messages.size());
    }

    @Test
    public void lightHolyPlacesATimedLightAndTheInfiniteLightsStay()
    {
        assertTrue(cast("infinite_light"));
        // A second infinite light at the same spot fails; moving the player 2 blocks along x lets
        // the holy one succeed.
        assertFalse(cast("infinite_light"));
        player.func_70107_b(2.5, 64, 0.5);
        assertTrue(cast("infinite_holylight"));
        player.func_70107_b(0.5, 64, 0.5);
        wall();
        assertTrue(cast("light_holy"));
        assertSame(WizardryBlocks.magic_light, block(0, 65, 4));
        // The timed light is a timer with a lifetime of 600 and is gone after 600 ticks.
        assertEquals(600, ((TileEntityTimer)world.func_175625_s(new BlockPos(0, 65, 4))).getLifetime());
        TestGame.tick(world, 600);
        assertTrue(world.func_175623_d(new BlockPos(0, 65, 4)));
        // The infinite lights stay at z 10, for the player at x 0 and at x 2.
        assertSame(BlocksRegistry.INF_LIGHT, block(0, 65, 10));
        assertSame(BlocksRegistry.INF_LIGHT, block(2, 65, 10));
    }

    @Test
    public void holyBlindingFlashBlindsLivingEntitiesInRange()
    {
        // The flash succeeds even with no living entity in range.
        assertTrue(cast("holy_blinding_flash"));
        EntityLivingBase near = TestGame.mob(world, 4.5, false);
        EntityLivingBase far = TestGame.mob(world, 9.5, false);
        assertTrue(cast("holy_blinding_flash"));
        assertEquals(100, near.func_70660_b(MobEffects.field_76440_q).func_76459_b());
        // The mob at z 9.5 is out of range and stays unaffected.
        assertFalse(far.func_70644_a(MobEffects.field_76440_q));
    }

    @Test
    public void clientCastsRunAndShowTheirEffects()
    {
        onClient();
        wall();
        TestGame.mob(world, 3.5, false);
        offHandSword(100);
        for (String spell : "repairum invertum ice_breath holy_blinding_flash ice_bash magic_proj_1".split(" "))
        {
            int particles = Minecraft.func_71410_x().field_71452_i.particles.size();
            TestGame.cast(world, player, spell);
            assertTrue(spell, Minecraft.func_71410_x().field_71452_i.particles.size() > particles);
        }
        for (String spell : "light_holy infinite_light infinite_holylight rain_approach".split(" ")) assertTrue(spell, cast(spell));
        // In a client world light_holy reports success but places no block in front of the wall.
        assertTrue(world.func_175623_d(new BlockPos(0, 65, 4)));
    }
}
