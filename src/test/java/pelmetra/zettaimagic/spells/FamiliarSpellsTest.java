/*
 * Loads the game once with the "Familiars Spells" option on, then checks spells cast on a creature
 * the test player owns. Each test builds its own server world and player through TestGame, spawns
 * the creature in front of the caster, casts spells by string id and reads the action type of the
 * result. The pact needs an astral diamond in the inventory; it tags the creature and changes its
 * attributes and effects, and the exchange then swaps places with it. The second test casts the
 * pact and then the upgrade on a pet that has no attack damage.
 */
package pelmetra.zettaimagic.spells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.entity.living.EntityZombieMinion;
import electroblob.wizardry.registry.WizardryItems;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;

/** Job 2 (Familiars Spells on): the pact makes the caster's summoned creature a familiar, and Exchange Places swaps with it. */
public class FamiliarSpellsTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        // The three strings form one config section that turns the option on before either test
        // casts anything.
        TestGame.load("general {", "    B:\"Familiars Spells\"=true", "}");
    }

    @Test
    public void pactMakesTheOwnSummonAFamiliarForADiamondAndExchangeSwapsWithIt()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        EntityZombieMinion minion = new EntityZombieMinion(world);
        minion.setOwnerId(player.getPersistentID());
        // The minion starts at z 3.5 so that the swap checked at the end can be seen along z.
        minion.func_70107_b(0.5, 64, 3.5);
        world.func_72838_d(minion);
        // The minion's attack is read before the pact so that the pact's bonus can be checked
        // against this base, not against a fixed number.
        double attack = minion.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b();

        // With no diamond in the inventory the pact must not succeed.
        assertFalse(TestGame.cast(world, player, "fam_pact").func_188397_a() == EnumActionResult.SUCCESS);
        // Two diamonds are added so the count left afterwards shows that exactly one was spent: 2
        // - 1 = 1.
        player.field_71071_by.func_70441_a(new ItemStack(WizardryItems.astral_diamond, 2));
        assertEquals(EnumActionResult.SUCCESS, TestGame.cast(world, player, "fam_pact").func_188397_a());
        assertTrue(minion.func_184216_O().contains("Familiar"));
        // Max health must be exactly 30 after the pact, not the minion's old value plus a bonus.
        assertEquals(30, minion.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(), 0);
        // Attack rises by exactly 4 over the base read before the pact.
        assertEquals(attack + 4, minion.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 0);
        assertEquals("600/0 600/0", TestGame.effect(minion, MobEffects.field_76421_d) + " " + TestGame.effect(minion, MobEffects.field_76437_t));
        assertEquals(1, player.field_71071_by.func_70301_a(1).func_190916_E());

        // The exchange succeeds right after the pact, with no other setup.
        assertEquals(EnumActionResult.SUCCESS, TestGame.cast(world, player, "fam_exchange").func_188397_a());
        // The player ends at the minion's starting z of 3.5 and the minion ends at 0.5, so the
        // player must have started at z 0.5.
        assertEquals(3.5, player.field_70161_v, 0);
        assertEquals(0.5, minion.field_70161_v, 0);
    }

    /** A tamed pet with no attack damage, as a parrot has. */
    private static class Pet extends EntityLiving implements IEntityOwnable
    {
        /**
         * Both ownership methods answer from this one player, so the pet counts as the caster's
         * own.
         */
        private final EntityPlayer owner;

        Pet(World world, EntityPlayer owner)
        {
            super(world);
            this.owner = owner;
        }

        @Override
        public UUID func_184753_b()
        {
            return owner.func_110124_au();
        }

        @Override
        public Entity func_70902_q()
        {
            return owner;
        }
    }

    /**
     * The pet has no attack, so the only change checked is to its max health.
     */
    @Test
    public void pactAndUpgradeRaiseTheHealthOfAPetWithNoAttack()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        Pet pet = new Pet(world, player);
        pet.func_70107_b(0.5, 64, 3.5);
        world.func_72838_d(pet);
        // The diamond and the grand crystal go into slots 1 and 2 before either cast; both casts
        // must succeed with only these items.
        player.field_71071_by.func_70299_a(1, new ItemStack(WizardryItems.astral_diamond));
        player.field_71071_by.func_70299_a(2, new ItemStack(WizardryItems.grand_crystal));
        assertEquals(EnumActionResult.SUCCESS, TestGame.cast(world, player, "fam_pact").func_188397_a());
        assertEquals(EnumActionResult.SUCCESS, TestGame.cast(world, player, "fam_upgrade").func_188397_a());
        // 34 is 4 above the 30 the pact set on the minion in the other test.
        assertEquals(34, pet.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b(), 0);
    }
}
