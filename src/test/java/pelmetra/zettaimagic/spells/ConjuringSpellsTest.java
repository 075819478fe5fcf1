/*
 * Checks the conjuring family of spells cast through TestGame.cast, reading the results with
 * count, which sums matching item and metadata over every inventory slot. Mana flask spells turn
 * glass bottles into wizardry mana flasks, conjure spells add one item each, and the exchange
 * spells swap a single diamond and emerald held in the off hand. The tests also cover refused
 * casts, with their messages and what they leave behind, and the particles the client-side casts
 * spawn near the caster.
 */
package pelmetra.zettaimagic.spells;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.registry.WizardryItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;

/** Jobs 6 and 7: mana flask spells turn bottles into flasks; conjuring spells give items, exchange spells swap them. */
public class ConjuringSpellsTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    /** How many of the item (with this metadata) the player carries. */
    private static int count(EntityPlayer player, Item item, int meta)
    {
        int n = 0;
        // Walks every slot of the inventory, so items in the main hand, the off hand and storage
        // are all counted.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
        {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            // Only stacks whose metadata equals meta are counted, so for example dye with another
            // damage value doesn't count as the lapis that conjure_lapiz gives.
            if (stack.func_77973_b() == item && stack.func_77960_j() == meta) n += stack.func_190916_E();
        }
        return n;
    }

    private static EnumActionResult cast(World world, EntityPlayer player, String spell)
    {
        return TestGame.cast(world, player, spell).func_188397_a();
    }

    @Test
    public void flaskSpellsTurnBottlesIntoFlasks()
    {
        String[] spells = {"mana_flasking", "mana_flasking_advanced", "mana_flasking_big"};
        Item[] flasks = {WizardryItems.small_mana_flask, WizardryItems.medium_mana_flask, WizardryItems.large_mana_flask};
        for (int i = 0; i < 3; i++)
        {
            World world = TestGame.world(false);
            EntityPlayer player = TestGame.player(world);
            // Three bottles are put in slot 5; each cast uses one, leaving 2.
            player.field_71071_by.func_70299_a(5, new ItemStack(Items.field_151069_bo, 3));
            assertEquals(EnumActionResult.SUCCESS, cast(world, player, spells[i]));
            assertEquals(2, count(player, Items.field_151069_bo, 0));
            // the medium and large spells give one flask more than the bottles they use
            assertEquals(i == 0 ? 1 : 2, count(player, flasks[i], 0));
        }
    }

    @Test
    public void flaskSpellsWithoutABottle()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        cast(world, player, "mana_flasking");
        assertEquals(0, count(player, WizardryItems.small_mana_flask, 0));
        // Without a bottle the small spell gives nothing, while the big spell still gives one
        // large flask, and neither cast plays any sound.
        cast(world, player, "mana_flasking_big");
        assertEquals(1, count(player, WizardryItems.large_mana_flask, 0));
        assertTrue(world.soundsPlayed.isEmpty());
    }

    @Test
    public void conjuringSpellsGiveTheirItem()
    {
        // Each row is spell, item and metadata; lapis is the dye item with metadata 4.
        Object[][] conjures = {{"conjure_coal", Items.field_151044_h, 0}, {"conjure_iron", Items.field_151042_j, 0},
                {"conjure_gold", Items.field_151043_k, 0}, {"conjure_redstone", Items.field_151137_ax, 0},
                {"conjure_lapiz", Items.field_151100_aR, 4}};
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        // All conjures share one player, which works because each checks a different item.
        for (Object[] conjure : conjures)
        {
            assertEquals(EnumActionResult.SUCCESS, cast(world, player, (String)conjure[0]));
            assertEquals(conjure[0].toString(), 1, count(player, (Item)conjure[1], (Integer)conjure[2]));
        }
    }

    @Test
    public void exchangeSpellsSwapOneGemInTheOffHand()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        // An emerald in the off hand becomes a diamond, then the emerald spell turns that diamond
        // back into an emerald.
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151166_bC));
        assertEquals(EnumActionResult.SUCCESS, cast(world, player, "exchange_diamond"));
        assertSame(Items.field_151045_i, player.func_184592_cb().func_77973_b());
        assertEquals(EnumActionResult.SUCCESS, cast(world, player, "exchange_emerald"));
        assertSame(Items.field_151166_bC, player.func_184592_cb().func_77973_b());
        // refused: two emeralds, a wrong item (message on the server for the emerald spell), an empty off hand
        player.func_184592_cb().func_190917_f(1);
        // A stack of two emeralds is refused and kept whole, so each spell takes exactly one gem.
        assertEquals(EnumActionResult.FAIL, cast(world, player, "exchange_diamond"));
        assertEquals(2, player.func_184592_cb().func_190916_E());
        assertEquals(EnumActionResult.FAIL, cast(world, player, "exchange_emerald"));
        assertEquals(2, count(player, Items.field_151166_bC, 0));
        // Of these refusals only the emerald spell's sends a message, asking for one diamond; the
        // diamond spell with an empty off hand adds none and gives no diamond.
        assertEquals(1, player.messages.size());
        assertTrue(player.messages.get(0).func_150260_c().endsWith("I need One Diamond in off hand!"));
        player.func_184611_a(EnumHand.OFF_HAND, ItemStack.field_190927_a);
        assertEquals(EnumActionResult.FAIL, cast(world, player, "exchange_diamond"));
        assertEquals(1, player.messages.size());
        assertEquals(0, count(player, Items.field_151045_i, 0));
    }

    @Test
    public void clientCastsSpawnParticlesAroundTheCaster()
    {
        World world = TestGame.world(true);
        EntityPlayer player = TestGame.player(world);
        List<Particle> particles = Minecraft.func_71410_x().field_71452_i.particles;
        // Three bottles feed the flask spells. The off-hand diamond is turned into an emerald by
        // exchange_emerald and back into a diamond by exchange_diamond, so both exchanges in the
        // list succeed.
        player.field_71071_by.func_70299_a(5, new ItemStack(Items.field_151069_bo, 3));
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151045_i));
        String[] spells = {"mana_flasking", "mana_flasking_advanced", "mana_flasking_big", "conjure_coal", "conjure_iron",
                "conjure_gold", "conjure_redstone", "conjure_lapiz", "exchange_emerald", "exchange_diamond"};
        // Expected particles per spell in list order; one more is expected for the cast circle.
        int[] counts = {10, 10, 11, 10, 10, 10, 10, 10, 11, 11};
        for (int i = 0; i < spells.length; i++)
        {
            particles.clear();
            assertEquals(EnumActionResult.SUCCESS, cast(world, player, spells[i]));
            // its own particles within a block of the caster, up to 1.5 above its feet, and the cast circle
            assertEquals(spells[i], counts[i] + 1, particles.size());
            assertTrue(particles.stream().allMatch(p -> Math.abs(p.field_187126_f - 0.5) <= 1
                    && Math.abs(p.field_187128_h - 0.5) <= 1 && p.field_187127_g >= 64 && p.field_187127_g <= 65.5));
        }
        // a refused exchange still sparkles, and on the client the diamond spell tells why
        particles.clear();
        // With a diamond in the off hand the diamond spell is refused, yet it still spawns 11
        // particles and sends a message asking for an emerald.
        assertEquals(EnumActionResult.FAIL, cast(world, player, "exchange_diamond"));
        assertEquals(11, particles.size());
        assertTrue(player.messages.get(0).func_150260_c().endsWith("I need One Emerald in off hand!"));
        // The coal from the earlier client-side conjure_coal cast is in the inventory, one piece.
        assertEquals(1, count(player, Items.field_151044_h, 0));
    }
}
