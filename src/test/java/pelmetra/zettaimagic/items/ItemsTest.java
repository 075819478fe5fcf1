/*
 * Exercises the mod's scroll and contract items in a test world built by TestGame: each test puts
 * a fresh stack in the player's main hand with hold, drives it through TestGame.useOn for block
 * clicks or rightClick for air use, and then checks the world, the stack's count and tag, the
 * cooldown, the played sounds and the chat keys. Sneaking picks the bind action and plain use the
 * fire action on the teleport and summon items. Binding leaves the stack's count alone, while a
 * successful teleport, summon or structure placement takes exactly one item.
 */
package pelmetra.zettaimagic.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.entity.living.EntitySkeletonMinion;
import electroblob.wizardry.entity.living.EntityWitherSkeletonMinion;
import electroblob.wizardry.entity.living.EntityZombieMinion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.BlocksRegistry;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.blocks.tile.MagicMarksTile;
import pelmetra.zettaimagic.blocks.tile.ProjectionTile;

/** Jobs 13 to 16: teleportation scroll, summoning contract, magic contract, projection and structure scrolls. */
public class ItemsTest
{
    /**
     * The block under the player's feet; clicking it binds or places one block higher, at y 64, as
     * the teleport and structure tests check.
     */
    private static final BlockPos FLOOR = new BlockPos(0, 63, 0);
    private static final EnumHand MAIN = EnumHand.MAIN_HAND;

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    /**
     * Returns the same instance it puts in the hand, so assertions on the returned stack see the
     * count and tag changes the item makes.
     */
    private static ItemStack hold(EntityPlayer player, Item item, int count)
    {
        ItemStack stack = new ItemStack(item, count);
        player.func_184611_a(MAIN, stack);
        return stack;
    }

    /**
     * Reads the translation key of the newest chat message; it throws if the player has no
     * messages or the last one is not a translation component.
     */
    private static String lastKey(EntityPlayer player)
    {
        return ((TextComponentTranslation) player.messages.get(player.messages.size() - 1)).func_150268_i();
    }

    /**
     * Builds the tooltip with a null world and a null flag, so the items' tooltip code must cope
     * with both.
     */
    private static List<String> tooltip(ItemStack stack)
    {
        List<String> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, null, lines, null);
        return lines;
    }

    /**
     * Fires the held item's air right-click and unwraps the action result, so callers compare only
     * SUCCESS, PASS or FAIL.
     */
    private static EnumActionResult rightClick(World world, EntityPlayer player)
    {
        return player.func_184586_b(MAIN).func_77973_b().func_77659_a(world, player, MAIN).func_188397_a();
    }

    @Test
    public void teleportationScrollBindsThenTeleportsItsHolder()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        ItemStack scroll = hold(player, ZItems.pact_teleport, 2);
        // Sneaking selects binding; the bind is made by clicking FLOOR, so the stored spot is 0,
        // 64, 0 (one block above the clicked block).
        player.func_70095_a(true);
        assertEquals(EnumActionResult.SUCCESS, TestGame.useOn(world, player, FLOOR));
        assertEquals("item.pact_contract.teleportation_reg", lastKey(player));
        assertTrue(player.func_184811_cZ().func_185141_a(ZItems.pact_teleport));
        // The bind puts the scroll on a cooldown that is over after 20 ticks; without the wait the
        // teleport below could be blocked by it.
        TestGame.tick(world, 20);
        assertFalse(player.func_184811_cZ().func_185141_a(ZItems.pact_teleport));

        player.func_70095_a(false);
        player.func_70634_a(10.5, 64, -4.5);
        assertEquals(EnumActionResult.SUCCESS, rightClick(world, player));
        // The player lands on the stored coordinates exactly, starting from 10.5, 64, -4.5, with
        // no half-block centring.
        assertEquals("0.0 64.0 0.0", player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v);
        assertEquals(1, scroll.func_190916_E());
        // Two teleport sounds are counted across the whole test, and the stack drops from 2 to 1
        // only on the teleport, not on the bind.
        assertEquals(2, Collections.frequency(world.soundsPlayed, SoundEvents.field_187534_aX));
        List<String> lines = tooltip(scroll);
        // The bound tooltip has four lines, a header and then the coordinates, with y on the third
        // line.
        assertEquals(4, lines.size());
        assertTrue(lines.get(0).endsWith("Bound to:"));
        assertTrue(lines.get(2).endsWith("y: 64.0"));
    }

    @Test
    public void teleportationScrollIsNotReboundAndRefusesAnotherDimension()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        ItemStack scroll = hold(player, ZItems.pact_teleport, 2);
        // An unbound scroll does nothing on plain use and shows only the usage hint as its
        // tooltip.
        assertEquals(EnumActionResult.PASS, rightClick(world, player));
        assertEquals(Collections.singletonList("\u00a7o\u00a77Sneak and use to bind this place, use to return to it."), tooltip(scroll));
        player.func_70095_a(true);
        TestGame.useOn(world, player, FLOOR);
        player.func_70634_a(5.5, 64, 5.5);
        // A second sneaking bind at 5, 63, 5 is refused with PASS and the stored x stays 0, so a
        // bound scroll keeps its first spot.
        assertEquals(EnumActionResult.PASS, TestGame.useOn(world, player, new BlockPos(5, 63, 5)));
        assertEquals(0, scroll.func_77978_p().func_74769_h("x"), 0);
        // Sneaking use in the air on a bound scroll is PASS as well; only plain use teleports.
        assertEquals(EnumActionResult.PASS, rightClick(world, player));

        player.func_70095_a(false);
        world.field_73011_w.setDimension(-1);
        // In another dimension the teleport is refused with FAIL and a chat key, the player stays
        // at x 5.5 and no scroll is used.
        assertEquals(EnumActionResult.FAIL, rightClick(world, player));
        assertEquals("item.pact_contract.wrong_dim", lastKey(player));
        assertEquals(5.5, player.field_70165_t, 0);
        assertEquals(2, scroll.func_190916_E());
    }

    @Test
    public void summoningContractBindsOnASkullAndSummonsAnOwnedMinion()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        BlockPos skull = new BlockPos(2, 64, 2);
        // A skull with damage 0 binds the skeleton kind; the bind stores a "summon" string in the
        // stack tag, plays the dark aura sound and sends a message.
        world.func_175656_a(skull, Blocks.field_150465_bP.func_176203_a(0));
        ItemStack contract = hold(player, ZItems.pact_summon, 2);
        player.func_70095_a(true);
        TestGame.useOn(world, player, skull);
        assertEquals("skeleton", contract.func_77978_p().func_74779_i("summon"));
        assertTrue(world.soundsPlayed.contains(Sounds.dark_aura));
        assertTrue(player.messages.get(0).func_150260_c().endsWith("The dead answer the contract..."));

        player.func_70095_a(false);
        assertEquals(EnumActionResult.SUCCESS, TestGame.useOn(world, player, FLOOR));
        // Entity 0 is the player, so the first summoned creature is at index 1; it stands at y
        // 64.5, half a block above the top of FLOOR.
        EntitySkeletonMinion minion = (EntitySkeletonMinion) world.field_72996_f.get(1);
        assertEquals(64.5, minion.field_70163_u, 0);
        assertEquals(player.getPersistentID(), minion.getOwnerId());
        // The minion is owned by the player, has a lifetime of -1 and is spawned in armour in its
        // chest and head slots.
        assertEquals(-1, minion.getLifetime());
        assertSame(Items.field_151023_V, minion.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
        assertSame(Items.field_151020_U, minion.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        // A summon takes one contract, going from 2 to 1, and starts the item's cooldown.
        assertEquals(1, contract.func_190916_E());
        assertTrue(player.func_184811_cZ().func_185141_a(ZItems.pact_summon));
        assertTrue(tooltip(contract).get(0).endsWith("Bound: Skeleton"));
    }

    @Test
    public void summoningContractKindsFollowSkullDamageAndLilyPad()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        // skull damage 1 to 3, then a lily pad; damage 0 (skeleton) is the test above
        Object[] kinds = {"wither", EntityWitherSkeletonMinion.class, "zombie", EntityZombieMinion.class, null, null, "slime", EntitySlime.class};
        // Each pass binds a new single contract: skull damage i + 1 for i 0 to 2, then a lily pad
        // for i 3. A null kind (skull damage 3) leaves the stack with no tag and skips the summon.
        for (int i = 0; i < 4; i++)
        {
            BlockPos pos = new BlockPos(i, 64, 3);
            // Blocks.field_150392_bi is the lily pad
            world.func_175656_a(pos, i < 3 ? Blocks.field_150465_bP.func_176203_a(i + 1) : Blocks.field_150392_bi.func_176223_P());
            ItemStack contract = hold(player, ZItems.pact_summon, 1);
            player.func_70095_a(true);
            TestGame.useOn(world, player, pos);
            player.func_70095_a(false);
            if (kinds[2 * i] == null)
            {
                assertNull(contract.func_77978_p());
                continue;
            }
            assertEquals(kinds[2 * i], contract.func_77978_p().func_74779_i("summon"));
            TestGame.useOn(world, player, FLOOR);
            // The newest entity is the summon, and summoning the last contract of a one-item stack
            // leaves the stack empty.
            Entity spawned = world.field_72996_f.get(world.field_72996_f.size() - 1);
            assertSame(kinds[2 * i + 1], spawned.getClass());
            assertTrue(contract.func_190926_b());
        }
        // After the loop the entities are the player, the wither skeleton minion, the zombie
        // minion and the slime, so the slime is at index 3.
        assertTrue(((EntitySlime) world.field_72996_f.get(3)).func_189101_db());

        // an unknown kind summons nothing and keeps the contract
        ItemStack unknown = hold(player, ZItems.pact_summon, 1);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("summon", "ghast");
        unknown.func_77982_d(tag);
        // A "summon" value the item doesn't know spawns nothing (still 4 entities), returns PASS,
        // keeps the contract and gives it an empty tooltip.
        assertEquals(EnumActionResult.PASS, TestGame.useOn(world, player, FLOOR));
        assertEquals(4, world.field_72996_f.size());
        assertEquals(1, unknown.func_190916_E());
        assertTrue(tooltip(unknown).isEmpty());
        assertTrue(tooltip(new ItemStack(ZItems.pact_summon)).get(0).endsWith("Use on a mob skull or a lily pad to bind a summon."));
    }

    @Test
    public void magicContractMakesTheOwnersCreatureAFamiliarOnce()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        EntityPlayer other = new EntityPlayerMP(world, "Other");
        world.func_72838_d(other);
        EntityZombieMinion minion = new EntityZombieMinion(world);
        minion.setOwnerId(player.getPersistentID());
        world.func_72838_d(minion);
        ItemStack contract = hold(player, ZItems.pact_contract, 1);
        Item item = ZItems.pact_contract;

        // The interaction succeeds only for the holder's own minion: it gets a "Familiar" tag, a
        // lifetime of -1, a 600-tick effect, a second effect, 22 max health and 4 attack damage.
        assertTrue(item.func_111207_a(contract, player, minion, MAIN));
        assertTrue(minion.func_184216_O().contains("Familiar"));
        assertEquals(-1, minion.getLifetime());
        assertEquals(600, minion.func_70660_b(MobEffects.field_76421_d).func_76459_b());
        assertTrue(minion.func_70644_a(MobEffects.field_76437_t));
        assertEquals(22, minion.func_110138_aP(), 0);
        assertEquals(4, minion.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 0);

        // A second use on the same creature is refused and doesn't raise its health again; a
        // player who doesn't own it and an unowned slime are refused too.
        assertFalse(item.func_111207_a(contract, player, minion, MAIN));
        assertEquals(22, minion.func_110138_aP(), 0);
        assertFalse(item.func_111207_a(contract, other, minion, MAIN));
        assertFalse(item.func_111207_a(contract, player, new EntitySlime(world), MAIN));
    }

    @Test
    public void structureScrollsPlaceTheirBlockAboveTheClickedOne()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        // the projection scroll and one ScrollMagicStructure
        Item[] scrolls = {ZItems.pact_projection, ZItems.pact_marks};
        Object[] placed = {BlocksRegistry.MAGIC_PROJ, ProjectionTile.class, BlocksRegistry.MAGIC_MARKS, MagicMarksTile.class};
        for (int i = 0; i < 2; i++)
        {
            // Pass i clicks x 2i at y 63; the scroll places its block and tile entity at y 64,
            // takes one scroll (2 to 1) and starts its cooldown.
            BlockPos above = new BlockPos(2 * i, 64, 3);
            ItemStack scroll = hold(player, scrolls[i], 2);
            assertEquals(EnumActionResult.SUCCESS, TestGame.useOn(world, player, new BlockPos(2 * i, 63, 3)));
            assertSame(placed[2 * i], world.func_180495_p(above).func_177230_c());
            assertSame(placed[2 * i + 1], world.func_175625_s(above).getClass());
            assertEquals(1, scroll.func_190916_E());
            assertTrue(player.func_184811_cZ().func_185141_a(scrolls[i]));
        }
    }

    @Test
    public void structureScrollIsUsedUpWithoutPlacingOnABlockedSpotOrTheClient()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        // With a block already sitting above the clicked one, the scroll returns FAIL and leaves
        // that block, yet one scroll is still taken.
        world.func_175656_a(new BlockPos(0, 64, 3), Blocks.field_150348_b.func_176223_P());
        ItemStack scroll = hold(player, ZItems.pact_marks, 2);
        assertEquals(EnumActionResult.FAIL, TestGame.useOn(world, player, new BlockPos(0, 63, 3)));
        assertSame(Blocks.field_150348_b, world.func_180495_p(new BlockPos(0, 64, 3)).func_177230_c());
        assertEquals(1, scroll.func_190916_E());

        World client = TestGame.world(true);
        EntityPlayer clientPlayer = TestGame.player(client);
        ItemStack clientScroll = hold(clientPlayer, ZItems.pact_projection, 2);
        // On a client world the scroll returns FAIL and places nothing, but the stack still drops
        // from 2 to 1.
        assertEquals(EnumActionResult.FAIL, TestGame.useOn(client, clientPlayer, FLOOR));
        assertTrue(client.func_175623_d(new BlockPos(0, 64, 0)));
        assertEquals(1, clientScroll.func_190916_E());
    }
}
