/*
 * Checks the enchanting spells and magic binding cast with TestGame.cast on an off-hand sword that
 * the sword helper creates, setting the player's experience level at the same time. A successful
 * enchant writes one enchantment, charges its whole level cost and may rename the sword. The
 * spells refuse, with a message, when the player has too few levels or the item is already
 * enchanted. Magic binding writes the caster as owner and hurts the caster if the item is already
 * bound.
 */
package pelmetra.zettaimagic.spells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;

/** Job 8: the enchanting spells and magic binding, cast from the mod's scroll with the item in the off hand. */
public class EnchantingSpellsTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    /**
     * Each call puts a new sword in the off hand, replacing the one before, and sets the
     * experience level outright instead of adding to it.
     */
    private static ItemStack sword(EntityPlayer player, int levels)
    {
        ItemStack sword = new ItemStack(Items.field_151040_l);
        player.func_184611_a(EnumHand.OFF_HAND, sword);
        player.field_71068_ca = levels;
        return sword;
    }

    /**
     * Reads the first entry of the enchantment list as "id/level"; it needs at least one
     * enchantment on the stack.
     */
    private static String enchantment(ItemStack stack)
    {
        NBTTagCompound e = stack.func_77986_q().func_150305_b(0);
        return e.func_74765_d("id") + "/" + e.func_74765_d("lvl");
    }

    @Test
    public void eachEnchantingSpellEnchantsTheOffHandSwordForItsLevels()
    {
        // spell, enchantment id/level, level cost, new name (or null)
        String[][] spells = {{"ench_sharpness", "16/2", "10", null}, {"ench_smite", "17/2", "12", "Holy Smite"},
            {"ench_fortune", "35/2", "12", "Fortunate Enchant Fortune"}, {"ench_fire_aspect", "20/2", "10", null},
            {"ench_unbreaking", "34/2", "10", null}};
        for (String[] s : spells)
        {
            World world = TestGame.world(false);
            EntityPlayer player = TestGame.player(world);
            // The level given equals the spell's cost, so a successful cast leaves exactly 0
            // levels; for example ench_smite costs 12, leaving 12 - 12 = 0.
            ItemStack sword = sword(player, Integer.parseInt(s[2]));
            assertEquals(s[0], EnumActionResult.SUCCESS, TestGame.cast(world, player, s[0]).func_188397_a());
            assertEquals(s[0], s[1], enchantment(sword));
            assertEquals(s[0], 0, player.field_71068_ca);
            assertTrue(player.func_184614_ca().func_190926_b());
            // Spells with no name in the table must not add a display tag, which means the stack
            // already has a tag after enchanting.
            if (s[3] == null) assertFalse(sword.func_77978_p().func_74764_b("display"));
            else assertTrue(sword.func_82833_r(), sword.func_82833_r().endsWith(s[3]));
        }
    }

    @Test
    public void refusesTooFewLevelsAndEnchantedItemsWithAMessage()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        ItemStack sword = sword(player, 5);
        // With 5 levels against a cost of 10 the cast fails, the sword stays plain, the 5 levels
        // are kept and the scroll is not used.
        assertEquals(EnumActionResult.FAIL, TestGame.cast(world, player, "ench_sharpness").func_188397_a());
        assertFalse(sword.func_77948_v());
        assertEquals(5, player.field_71068_ca);
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertTrue(player.messages.get(0).func_150260_c().endsWith("You need 10 experience levels to enchant this."));

        player.field_71068_ca = 30;
        sword.func_77966_a(Enchantments.field_185307_s, 1);
        // Even with 30 levels an already enchanted sword is refused, leaving one enchantment and
        // all 30 levels.
        assertEquals(EnumActionResult.FAIL, TestGame.cast(world, player, "ench_smite").func_188397_a());
        assertEquals(30, player.field_71068_ca);
        assertEquals(1, sword.func_77986_q().func_74745_c());
        assertTrue(player.messages.get(1).func_150260_c().endsWith("This item is already enchanted."));
    }

    @Test
    public void magicBindingTagsTheOwnerOnceAndOtherwiseHurtsTheCaster()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        ItemStack sword = sword(player, 0);
        sword.func_77982_d(new NBTTagCompound());
        assertEquals(EnumActionResult.SUCCESS, TestGame.cast(world, player, "magic_binding").func_188397_a());
        // The owner is the casting player's name, "Player", and the bind doesn't hurt the caster,
        // whose health stays at 20.
        assertEquals("Player", sword.func_77978_p().func_74779_i("owner"));
        assertTrue(sword.func_77978_p().func_74767_n("owned"));
        assertEquals(20, player.func_110143_aJ(), 0);

        // already owned: the caster takes 1 damage, the cast still succeeds
        assertEquals(EnumActionResult.SUCCESS, TestGame.cast(world, player, "magic_binding").func_188397_a());
        // Health goes from 20 to 19.
        assertEquals(19, player.func_110143_aJ(), 0);
        // an item with no tag at all is bound as well
        ItemStack plain = sword(player, 0);
        assertEquals(EnumActionResult.SUCCESS, TestGame.cast(world, player, "magic_binding").func_188397_a());
        assertEquals("Player", plain.func_77978_p().func_74779_i("owner"));
        // Binding the fresh sword costs no health, so health stays at 19.
        assertEquals(19, player.func_110143_aJ(), 0);
    }

    @Test
    public void clientCastsSpawnParticles()
    {
        World world = TestGame.world(true);
        EntityPlayer player = TestGame.player(world);
        for (String spell : "ench_sharpness ench_smite ench_fortune ench_fire_aspect ench_unbreaking magic_binding".split(" "))
        {
            // Twelve levels cover the highest cost in the list (12), and a fresh unenchanted sword
            // each time keeps every cast from being refused.
            sword(player, 12);
            int before = Minecraft.func_71410_x().field_71452_i.particles.size();
            assertEquals(spell, EnumActionResult.SUCCESS, TestGame.cast(world, player, spell).func_188397_a());
            // Particles aren't cleared, so the count is compared with the size before the cast and
            // must rise by more than 12.
            assertTrue(spell, Minecraft.func_71410_x().field_71452_i.particles.size() > before + 12);
        }
    }
}
