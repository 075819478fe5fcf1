/*
 * Checks that seals, which are cast at a target in front of the caster, and marks, which are cast
 * on the caster, toggle their effects: one cast applies them and the next removes them. Each test
 * gets a fresh server world and player, and a mob from TestGame whose flag picks a living or an
 * undead target. Effects are read through TestGame.effect as two slash-joined numbers or "none";
 * the effects applied last Integer.MAX_VALUE. The two kinds of spell differ when only part of
 * their set is left: the confusion seal removes what remains, while the immunity mark restores the
 * full set.
 */
package pelmetra.zettaimagic.spells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.registry.WizardryPotions;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;

/** Job 10: the seals (rays at a target) and marks (on the caster) toggle their effects. */
public class SealSpellsTest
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
    public void sealOfConfusionTogglesNauseaAndOnUndeadBlindnessAndSlowness()
    {
        // With no target, the seal fails.
        assertFalse(cast("seal_confusion"));
        EntityLivingBase mob = TestGame.mob(world, 5.5, false);
        assertTrue(cast("seal_confusion"));
        // A living target gets only the first effect; the second is kept for undead targets.
        assertEquals(Integer.MAX_VALUE + "/2 none", TestGame.effect(mob, MobEffects.field_76431_k) + " " + TestGame.effect(mob, MobEffects.field_76440_q));
        assertTrue(cast("seal_confusion"));
        assertEquals("none", TestGame.effect(mob, MobEffects.field_76431_k));
        // The living mob is removed first so that the next cast targets the undead one.
        mob.func_70106_y();
        EntityLivingBase undead = TestGame.mob(world, 5.5, true);
        assertTrue(cast("seal_confusion"));
        assertEquals(Integer.MAX_VALUE + "/2 " + Integer.MAX_VALUE + "/1", TestGame.effect(undead, MobEffects.field_76440_q) + " "
            + TestGame.effect(undead, MobEffects.field_76421_d));
        // with only one of the pair left, the next cast removes both
        undead.func_184596_c(MobEffects.field_76421_d);
        assertTrue(cast("seal_confusion"));
        assertEquals("none none", TestGame.effect(undead, MobEffects.field_76440_q) + " " + TestGame.effect(undead, MobEffects.field_76421_d));
    }

    @Test
    public void sealOfDreadTogglesFearOnUndeadOrWeakTargetsOnly()
    {
        EntityLivingBase strong = TestGame.mob(world, 5.5, false);
        // A target at full health counts as strong, so the cast succeeds but leaves it unafraid.
        assertTrue(cast("seal_dread"));
        assertEquals("none", TestGame.effect(strong, WizardryPotions.fear));
        // Six damage lowers the mob's health enough for the seal to treat it as weak.
        strong.func_70097_a(DamageSource.field_76376_m, 6);
        assertTrue(cast("seal_dread"));
        assertEquals("600/2", TestGame.effect(strong, WizardryPotions.fear));
        // The third cast on the same mob removes the effect again.
        assertTrue(cast("seal_dread"));
        assertEquals("none", TestGame.effect(strong, WizardryPotions.fear));
        strong.func_70106_y();
        EntityLivingBase undead = TestGame.mob(world, 5.5, true);
        // The undead mob gets the effect without being hurt first.
        assertTrue(cast("seal_dread"));
        assertEquals("600/2", TestGame.effect(undead, WizardryPotions.fear));
    }

    @Test
    public void holyMarkTogglesResistanceAndGlowingOnTheCaster()
    {
        assertTrue(cast("mark_holy"));
        assertEquals(Integer.MAX_VALUE + "/1", TestGame.effect(player, MobEffects.field_76429_m));
        assertEquals(Integer.MAX_VALUE + "/0", TestGame.effect(player, MobEffects.field_188423_x));
        assertTrue(cast("mark_holy"));
        // The second cast clears every effect on the player, including both that the mark applied.
        assertTrue(player.func_70651_bq().isEmpty());
    }

    @Test
    public void markOfImmunityTogglesItsFourEffectsAsOneSet()
    {
        Potion[] set = {MobEffects.field_76429_m, MobEffects.field_76427_o, MobEffects.field_76426_n, MobEffects.field_76419_f};
        assertTrue(cast("mark_of_immunity"));
        for (Potion p : set) assertTrue(player.func_70644_a(p));
        // Of the four effects, this one has 1 as its second number.
        assertEquals(Integer.MAX_VALUE + "/1", TestGame.effect(player, MobEffects.field_76419_f));
        player.func_184596_c(MobEffects.field_76427_o);
        // With one effect of the set missing, the cast restores the whole set instead of removing
        // the rest.
        assertTrue(cast("mark_of_immunity"));
        for (Potion p : set) assertTrue(player.func_70644_a(p));
        assertTrue(cast("mark_of_immunity"));
        assertTrue(player.func_70651_bq().isEmpty());
    }

    @Test
    public void clientCastsSpawnParticles()
    {
        World client = TestGame.world(true);
        EntityPlayer caster = TestGame.player(client);
        // The target is undead, so both seals have an effect to apply in the client world.
        TestGame.mob(client, 5.5, true);
        for (String spell : "seal_confusion seal_dread mark_holy mark_of_immunity".split(" "))
        {
            int before = Minecraft.func_71410_x().field_71452_i.particles.size();
            assertEquals(spell, EnumActionResult.SUCCESS, TestGame.cast(client, caster, spell).func_188397_a());
            assertTrue(spell, Minecraft.func_71410_x().field_71452_i.particles.size() > before);
        }
    }
}
