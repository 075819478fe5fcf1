/*
 * Casts the Arte element spells Fire, Ice, Lato and Nature the way another add-on would, checking
 * their effects on the caster, nearby mobs and blocks. Each Cast takes the caster, a string of
 * words, and two numbers that the tests vary: the first sets how strong and wide the effect is,
 * and the second gates which stages run. Each test gets a fresh server world with a stone floor at
 * y 63, a caster, and one mob three blocks ahead. The mod itself loads only once per JVM.
 */
package pelmetra.zettaimagic.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.registry.WizardryBlocks;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.tileentity.TileEntityTimer;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.system.arte.elements.Fire;
import pelmetra.zettaimagic.api.system.arte.elements.Ice;
import pelmetra.zettaimagic.api.system.arte.elements.Lato;
import pelmetra.zettaimagic.api.system.arte.elements.Nature;

/** Job 21: another add-on casts the Arte elements on a loaded mod (caster at 0.5,64,0.5, a mob 3 blocks ahead). */
public class ArteTest
{
    private World world;
    private EntityPlayer caster;
    private EntityMob mob;

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    @Before
    public void setUp()
    {
        world = TestGame.world(false);
        caster = TestGame.player(world);
        // At x 0.5 and z 3.5 the mob stands 3 blocks ahead of the caster along +z, the caster's
        // facing.
        mob = mob(world, 0.5, 3.5);
    }

    /**
     * Unlike TestGame.mob, this overrides nothing and lets the caller choose x as well as z.
     */
    private static EntityMob mob(World world, double x, double z)
    {
        EntityMob mob = new EntityMob(world) {};
        mob.func_70012_b(x, 64, z, 0, 0);
        world.func_72838_d(mob);
        return mob;
    }

    /**
     * Returns -1 when the effect is absent, so an absent effect can't be mistaken for amplifier 0.
     */
    private static int amp(EntityLivingBase entity, Potion potion)
    {
        PotionEffect effect = entity.func_70660_b(potion);
        return effect == null ? -1 : effect.func_76458_c();
    }

    private Block block(int x, int y, int z)
    {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    @Test
    public void fireArteGivesResistanceBlastsAndBurnsFoes()
    {
        // A second mob 8 blocks ahead, out of the blast's kill range but reached by its damage.
        EntityMob far = mob(world, 0.5, 8.5);
        assertTrue(Fire.Cast(caster, "are arum flameri applum faremi", 3, 2));
        PotionEffect resistance = caster.func_70660_b(MobEffects.field_76426_n);
        assertEquals(600, resistance.func_76459_b());
        assertEquals(3, resistance.func_76458_c());
        // the blast (strength 6) kills the near mob and hurts the far one, which the area effect then burns
        assertTrue(mob.field_70128_L);
        assertTrue(far.func_110143_aJ() < far.func_110138_aP());
        assertEquals(360, far.func_70660_b(WizardryPotions.fireskin).func_76459_b());
        assertTrue(far.func_70027_ad());
        // The caster must gain neither the fireskin effect nor burning from its own cast, and must
        // not become immune to the damage source.
        assertFalse(caster.func_70644_a(WizardryPotions.fireskin) || caster.func_70027_ad());
        assertFalse(caster.func_180431_b(DamageSource.field_76376_m));
        int fires = 0;
        // Counts blocks at y 64 in the 13 by 13 square around the caster that were turned to
        // Blocks.field_150480_ab; at least one is needed, while the floor under the caster must
        // survive.
        for (int x = -6; x <= 6; x++) for (int z = -6; z <= 6; z++) if (block(x, 64, z) == Blocks.field_150480_ab) fires++;
        assertTrue(fires > 0);
        assertSame(Blocks.field_150348_b, block(0, 63, 0));
    }

    @Test
    public void soulPowerLimitsTheStages()
    {
        // Lato's third stage acts on others but reports no cast; without soul power it does nothing
        assertFalse(Lato.Cast(caster, "aluru applum halo", 1, 0));
        // With a second number of 0, the third Lato stage gives the mob nothing.
        assertEquals(-1, amp(mob, MobEffects.field_76428_l));
        // With a second number of 1, the mob gains the effect at amplifier 1, the caster gains
        // none, and the cast still returns false.
        assertFalse(Lato.Cast(caster, "aluru applum halo", 1, 1));
        assertEquals(1, amp(mob, MobEffects.field_76428_l));
        assertEquals(-1, amp(caster, MobEffects.field_76428_l));
        // With a second number of 0, Fire returns false and gives no resistance; with 1 it returns
        // true at amplifier 3.
        assertFalse(Fire.Cast(caster, "are arum explado", 3, 0));
        assertEquals(-1, amp(caster, MobEffects.field_76426_n));
        assertTrue(Fire.Cast(caster, "are arum explado", 3, 1));
        assertEquals(3, amp(caster, MobEffects.field_76426_n));
        // With the "are" word the floor under the caster survives; cast without it, the block at y
        // 63 under the caster is replaced.
        assertSame(Blocks.field_150348_b, block(0, 63, 0));
        assertTrue(Fire.Cast(caster, "arum explado", 3, 1));
        assertSame(Blocks.field_150350_a, block(0, 63, 0));
    }

    @Test
    public void weakMultipliersSetFireInsteadOfThePotion()
    {
        float health = mob.func_110143_aJ();
        // A first number of 2 sets the caster on fire, and the mob ahead loses no health.
        assertTrue(Fire.Cast(caster, "arum flameri", 2, 1));
        assertTrue(caster.func_70027_ad());
        assertEquals(health, mob.func_110143_aJ(), 0);
        // This player is only positioned at 8.5, 64, 8.5 and never added to the world, yet a cast
        // by it still affects it.
        EntityPlayer other = new EntityPlayerMP(world, "Other");
        other.func_70012_b(8.5, 64, 8.5, 0, 0);
        assertTrue(Fire.Cast(other, "are", 2, 1));
        assertTrue(other.func_70027_ad());
        assertEquals(-1, amp(other, MobEffects.field_76426_n));
        // a weak Ice cast gives frost, not the frost step a strong one gives
        assertTrue(Ice.Cast(other, "are fraste", 2, 1));
        // The weak Ice cast gives 400 ticks of frost and no frost step; the same words with a
        // first number of 3 give frost step at amplifier 3.
        assertEquals(400, other.func_70660_b(WizardryPotions.frost).func_76459_b());
        assertEquals(-1, amp(other, WizardryPotions.frost_step));
        assertTrue(Ice.Cast(other, "are fraste", 3, 1));
        assertEquals(3, amp(other, WizardryPotions.frost_step));
    }

    @Test
    public void areaEffectsSkipTheCaster()
    {
        // Placed about 8.5 blocks away diagonally, since the square root of 6 squared plus 6
        // squared is 8.49.
        EntityMob far = mob(world, 6.5, 6.5);
        assertTrue(Nature.Cast(caster, "arum applum poiso hatos", 4, 1));
        // With a first number of 4, the mob 3 blocks away gains both potions at amplifier 4, while
        // the caster and the far mob gain neither.
        assertEquals(4, amp(mob, MobEffects.field_76436_u));
        assertEquals(4, amp(mob, MobEffects.field_76421_d));
        assertEquals(-1, amp(caster, MobEffects.field_76436_u));
        assertEquals(-1, amp(far, MobEffects.field_76436_u));
        assertTrue(Lato.Cast(caster, "arum applum latere", 3, 1));
        // The light appears at the mob's block 3 ahead with a 360-tick timer, not at the caster's
        // block.
        assertSame(WizardryBlocks.magic_light, block(0, 64, 3));
        assertEquals(360, ((TileEntityTimer)world.func_175625_s(new BlockPos(0, 64, 3))).getLifetime());
        assertSame(Blocks.field_150350_a, block(0, 64, 0));
        assertTrue(Ice.Cast(caster, "arum applum sharum", 10, 1));
        // A first number of 10 reaches the far mob that 4 did not, and the caster is still left
        // out.
        assertEquals(4, amp(far, WizardryPotions.ice_shroud));
        assertEquals(-1, amp(caster, WizardryPotions.ice_shroud));
    }

    @Test
    public void iceFreezesWaterLavaAndGroundOnTheServerOnly()
    {
        World client = TestGame.world(true);
        EntityPlayer clientCaster = TestGame.player(client);
        client.func_175656_a(new BlockPos(2, 63, 0), Blocks.field_150355_j.func_176223_P());
        // On a client world the cast still returns true, but the block it would freeze stays
        // unchanged.
        assertTrue(Ice.Cast(clientCaster, "arum frasto", 4, 1));
        assertSame(Blocks.field_150355_j, client.func_180495_p(new BlockPos(2, 63, 0)).func_177230_c());
        world.func_175656_a(new BlockPos(2, 63, 0), Blocks.field_150355_j.func_176223_P());
        world.func_175656_a(new BlockPos(0, 63, -2), Blocks.field_150353_l.func_176223_P());
        // the surface search also finds a raised block and a sunken pool
        world.func_175656_a(new BlockPos(-2, 64, 0), Blocks.field_150348_b.func_176223_P());
        world.func_175698_g(new BlockPos(0, 63, 2));
        world.func_175656_a(new BlockPos(0, 62, 2), Blocks.field_150355_j.func_176223_P());
        assertTrue(Ice.Cast(caster, "arum frasto", 4, 1));
        // On the server, the water to the side and the lava behind are converted, plain floor
        // gains a block on top at y 64, the raised block gains one at y 65, and the sunken pool at
        // y 62 is converted too.
        assertSame(Blocks.field_150432_aD, block(2, 63, 0));
        assertSame(Blocks.field_150343_Z, block(0, 63, -2));
        assertSame(Blocks.field_150431_aC, block(1, 64, 1));
        assertSame(Blocks.field_150431_aC, block(-2, 65, 0));
        assertSame(Blocks.field_150432_aD, block(0, 62, 2));
    }

    @Test
    public void latoLightLastsByMultiplierOrForeverWithTheCharm()
    {
        assertTrue(Lato.Cast(caster, "are latere", 1, 1));
        assertEquals(1, amp(caster, MobEffects.field_76431_k));
        // The light lasts exactly 120 ticks at a first number of 1: it is still there after 119
        // ticks and gone after the 120th.
        TestGame.tick(world, 119);
        assertSame(WizardryBlocks.magic_light, block(0, 64, 0));
        TestGame.tick(world, 1);
        assertSame(Blocks.field_150350_a, block(0, 64, 0));
        // With the light charm in the inventory, the new light still stands after 300 ticks.
        caster.func_191521_c(new ItemStack(WizardryItems.charm_light));
        assertTrue(Lato.Cast(caster, "are latere", 1, 1));
        TestGame.tick(world, 300);
        assertSame(WizardryBlocks.magic_light, block(0, 64, 0));
    }
}
