/*
 * Drives four of the mod's blocks in a test game world. Each test places a block at a fixed
 * position and equips the test player. It right-clicks the block through TestGame.useOn and ticks
 * the world. It then checks the tile entity's fields, its saved NBT, the world's entity list and
 * the particles on a client world. The place, hold and saved helpers all work on the one POS
 * constant, so a world holds one tested block at a time, and a test clears POS before placing the
 * next block. TestGame.load must run once before any test.
 */
package pelmetra.zettaimagic.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.tileentity.TileEntityMagicLight;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.system.registers.BlocksRegistry;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.blocks.tile.MagicMarksTile;
import pelmetra.zettaimagic.blocks.tile.ManaStabiliser;
import pelmetra.zettaimagic.blocks.tile.ProjectionTile;
import pelmetra.zettaimagic.entity.mob.EntityFairy;
import pelmetra.zettaimagic.util.MagicColor;

/** Job 17: infinite magic light, magic marks, mana stabiliser and magic projection played by right-clicks and ticks. */
public class BlocksTest
{
    /**
     * Every helper and check uses this one position. The slimes in the stabiliser test are placed
     * at offsets from it.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 3);
    /**
     * The client particle manager's list is static and shared by all tests in the run, so particle
     * checks compare against a size read just before the action.
     */
    private static final List<Particle> PARTICLES = Minecraft.func_71410_x().field_71452_i.particles;

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    /**
     * Sets the block's default state at POS and returns the tile entity the world then holds
     * there. Because of erasure, the unchecked cast is only enforced where the caller assigns the
     * result, so a wrong type shows up there as a ClassCastException.
     */
    private static <T extends TileEntity> T place(World world, Block block)
    {
        world.func_175656_a(POS, block.func_176223_P());
        @SuppressWarnings("unchecked")
        T tile = (T) world.func_175625_s(POS);
        return tile;
    }

    /**
     * Builds a stack of the given item, count and metadata, puts it in the player's main hand and
     * returns it, so the test can read its count after a click.
     */
    private static ItemStack hold(EntityPlayer player, Item item, int count, int meta)
    {
        ItemStack stack = new ItemStack(item, count, meta);
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    /**
     * Writes the tile into a fresh compound and returns it, so tests can read stored values such
     * as size and timer by key.
     */
    private static NBTTagCompound saved(TileEntity tile)
    {
        return tile.func_189515_b(new NBTTagCompound());
    }

    /**
     * Spawns a slime of the given size at height 64 that is already moving at 0.5 along x. The
     * stabiliser test can then tell that a mob was turned back by the sign of its x motion.
     */
    private static EntitySlime slime(World world, int size, double x, double z)
    {
        EntitySlime slime = new EntitySlime(world);
        slime.func_70799_a(size, true);
        slime.func_70107_b(x, 64, z);
        slime.field_70159_w = 0.5;
        world.func_72838_d(slime);
        return slime;
    }

    @Test
    public void infiniteMagicLightLastsUntilSneakClicked()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        TileEntityMagicLight light = place(world, BlocksRegistry.INF_LIGHT);
        // A lifetime of -1 marks the light as never expiring, so 1200 ticks later the block must
        // still be there.
        assertEquals(-1, light.getLifetime());
        TestGame.tick(world, 1200);
        assertSame(BlocksRegistry.INF_LIGHT, world.func_180495_p(POS).func_177230_c());
        // A plain click passes. Only a sneaking click succeeds, and it must remove both the block
        // and its tile entity and play the Spellcast1 sound.
        assertEquals(EnumActionResult.PASS, TestGame.useOn(world, player, POS));
        player.func_70095_a(true);
        assertEquals(EnumActionResult.SUCCESS, TestGame.useOn(world, player, POS));
        assertTrue(world.func_175623_d(POS));
        assertNull(world.func_175625_s(POS));
        assertTrue(world.soundsPlayed.contains(Sounds.Spellcast1));
    }

    @Test
    public void magicMarksTakeACrystalsElementAndSpawnAFairyEvery80Ticks()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        MagicMarksTile tile = place(world, BlocksRegistry.MAGIC_MARKS);
        // Metadata 3 must set element 4, and the click takes one crystal, leaving 1 of 2.
        ItemStack crystal = hold(player, WizardryItems.magic_crystal, 2, 3);
        assertEquals(EnumActionResult.SUCCESS, TestGame.useOn(world, player, POS));
        assertEquals(4, tile.elementGet());
        assertEquals(1, crystal.func_190916_E());

        // The entity list holds only the player until the 80th tick spawns the fairy at index 1,
        // 0.25 above the block's height. 90 more ticks reach tick 170, which is past the second
        // spawn at 160, so the list holds 3 entities.
        TestGame.tick(world, 79);
        assertEquals(1, world.field_72996_f.size());
        TestGame.tick(world, 1);
        EntityFairy fairy = (EntityFairy) world.field_72996_f.get(1);
        assertEquals(64.25, fairy.field_70163_u, 0);
        TestGame.tick(world, 90);
        assertEquals(3, world.field_72996_f.size());

        // Round-trips the tile through NBT. After 170 ticks with spawns at 80 and 160, the timer
        // stands at 170 - 160 = 10, and the copy must save that same value.
        MagicMarksTile copy = new MagicMarksTile();
        copy.func_145839_a(saved(tile));
        assertEquals(10, saved(copy).func_74762_e("timer"));
        // A client tile fed the server tile's update packet takes element 4. One client tick then
        // adds two particles, and the first one's red channel is Thunder's red scaled from the 0
        // to 255 range into 0 to 1.
        World client = TestGame.world(true);
        MagicMarksTile clientTile = place(client, BlocksRegistry.MAGIC_MARKS);
        clientTile.onDataPacket(null, tile.func_189518_D_());
        assertEquals(4, clientTile.elementGet());
        int before = PARTICLES.size();
        client.tick();
        assertEquals(before + 2, PARTICLES.size());
        assertEquals(MagicColor.Thunder.getRed() / 255f, PARTICLES.get(before).field_70552_h, 1e-6);
    }

    @Test
    public void manaStabiliserResizesAndTurnsBackWeakHostileMobs()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        ManaStabiliser tile = place(world, BlocksRegistry.MANA_STABILISER);
        ItemStack grand = hold(player, WizardryItems.grand_crystal, 1, 0);
        // One grand crystal sets size to 12.5 and is used up. Magic silk then lowers size to 12.
        assertEquals(EnumActionResult.SUCCESS, TestGame.useOn(world, player, POS));
        assertEquals(12.5f, saved(tile).func_74760_g("size"), 0);
        assertTrue(grand.func_190926_b());
        hold(player, WizardryItems.magic_silk, 1, 0);
        TestGame.useOn(world, player, POS);
        assertEquals(12f, saved(tile).func_74760_g("size"), 0);

        // Weak and back are size 1 within three blocks of the block, strong is size 8 and far is 8
        // blocks out along z. Back starts out moving the other way. After two ticks, only the two
        // weak nearby slimes have their x motion reversed.
        EntitySlime weak = slime(world, 1, 2.5, 3.5);
        EntitySlime strong = slime(world, 8, -2.5, 3.5);
        EntitySlime far = slime(world, 1, 0.5, 11.5);
        EntitySlime back = slime(world, 1, 0.5, 6.5);
        back.field_70159_w = -0.5;
        TestGame.tick(world, 2);
        assertTrue(weak.field_70159_w < 0 && back.field_70159_w > 0);
        assertTrue(strong.field_70159_w > 0);
        assertTrue(far.field_70159_w > 0);
    }

    @Test
    public void projectionCyclesElementRisesAndScalesWithCrystals()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        ProjectionTile tile = place(world, BlocksRegistry.MAGIC_PROJ);
        // An empty-hand click cycles the element from 0 to 1, and a sneaking click then raises
        // move_up by 1.
        assertEquals(EnumActionResult.SUCCESS, TestGame.useOn(world, player, POS));
        assertEquals(1, tile.element);
        player.func_70095_a(true);
        TestGame.useOn(world, player, POS);
        assertEquals(1, tile.move_up, 0);
        player.func_70095_a(false);
        // One magic crystal must take scale to 4 and cost one of the two crystals. A grand crystal
        // then sets scale to 20, and magic silk sets it to 3.
        ItemStack crystal = hold(player, WizardryItems.magic_crystal, 2, 0);
        TestGame.useOn(world, player, POS);
        assertEquals(4, tile.scale, 0);
        assertEquals(1, crystal.func_190916_E());
        hold(player, WizardryItems.grand_crystal, 1, 0);
        TestGame.useOn(world, player, POS);
        assertEquals(20, tile.scale, 0);
        hold(player, WizardryItems.magic_silk, 1, 0);
        TestGame.useOn(world, player, POS);
        assertEquals(3, tile.scale, 0);

        // On the client, after the packet and one tick, the newest particle must sit at y 65.15
        // with size 3, which reflects the server tile's move_up 1 and scale 3.
        World client = TestGame.world(true);
        ProjectionTile clientTile = place(client, BlocksRegistry.MAGIC_PROJ);
        clientTile.onDataPacket(null, tile.func_189518_D_());
        client.tick();
        Particle drawn = PARTICLES.get(PARTICLES.size() - 1);
        assertEquals(65.15, drawn.field_187127_g, 1e-9);
        assertEquals(3, drawn.field_70544_f, 0);
    }

    @Test
    public void elementsHeightAndScaleWrapAndStabiliserSizeIsCapped()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        MagicMarksTile marks = place(world, BlocksRegistry.MAGIC_MARKS);
        // Metadata 7 must give element 5, and metadata 8 must give element 0.
        hold(player, WizardryItems.magic_crystal, 1, 7);
        TestGame.useOn(world, player, POS);
        assertEquals(5, marks.elementGet());
        hold(player, WizardryItems.magic_crystal, 1, 8);
        TestGame.useOn(world, player, POS);
        assertEquals(0, marks.elementGet());

        world.func_175698_g(POS);
        ProjectionTile projection = place(world, BlocksRegistry.MAGIC_PROJ);
        hold(player, WizardryItems.magic_crystal, 64, 0);
        // On a fresh projection, 17 magic-crystal clicks take scale to 20, and an 18th click wraps
        // it back to 3.
        for (int i = 0; i < 17; i++) TestGame.useOn(world, player, POS);
        assertEquals(20, projection.scale, 0);
        TestGame.useOn(world, player, POS);
        assertEquals(3, projection.scale, 0);
        // In creative mode, a click must leave the held crystal's count unchanged.
        player.field_71075_bZ.field_75098_d = true;
        ItemStack kept = hold(player, WizardryItems.magic_crystal, 1, 0);
        TestGame.useOn(world, player, POS);
        assertEquals(1, kept.func_190916_E());
        // With an empty hand, 8 clicks bring the element back to 0. Then 16 sneaking clicks bring
        // move_up back to 0, so each of these values wraps after that many clicks.
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        for (int i = 0; i < 8; i++) TestGame.useOn(world, player, POS);
        assertEquals(0, projection.element);
        player.func_70095_a(true);
        for (int i = 0; i < 16; i++) TestGame.useOn(world, player, POS);
        assertEquals(0, projection.move_up, 0);

        world.func_175698_g(POS);
        ManaStabiliser stabiliser = place(world, BlocksRegistry.MANA_STABILISER);
        ItemStack grand = hold(player, WizardryItems.grand_crystal, 64, 0);
        // The stack drops from 64 to 4, so each of the 60 clicks takes a crystal, even after size
        // holds at its cap of 40.
        for (int i = 0; i < 60; i++) TestGame.useOn(world, player, POS);
        assertEquals(40f, saved(stabiliser).func_74760_g("size"), 0);
        assertEquals(4, grand.func_190916_E());
    }

    @Test
    public void emptyHandedSneakClickRemovesMarksAndStabiliserOtherItemsRemoveProjection()
    {
        World world = TestGame.world(false);
        EntityPlayer player = TestGame.player(world);
        // Marks and stabiliser follow the same rule. Holding an item, or not sneaking, passes and
        // keeps the block. Only an empty-handed sneaking click succeeds and removes it.
        for (Block block : new Block[] {BlocksRegistry.MAGIC_MARKS, BlocksRegistry.MANA_STABILISER})
        {
            place(world, block);
            hold(player, Items.field_151040_l, 1, 0);
            player.func_70095_a(true);
            assertEquals(EnumActionResult.PASS, TestGame.useOn(world, player, POS));
            player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
            player.func_70095_a(false);
            assertEquals(EnumActionResult.PASS, TestGame.useOn(world, player, POS));
            assertSame(block, world.func_180495_p(POS).func_177230_c());
            player.func_70095_a(true);
            assertEquals(EnumActionResult.SUCCESS, TestGame.useOn(world, player, POS));
            assertTrue(world.func_175623_d(POS));
        }
        // Sneaking is still on from the loop and is turned off here. The projection is removed by
        // a plain click with a sword in hand.
        player.func_70095_a(false);
        place(world, BlocksRegistry.MAGIC_PROJ);
        hold(player, Items.field_151040_l, 1, 0);
        assertEquals(EnumActionResult.SUCCESS, TestGame.useOn(world, player, POS));
        assertTrue(world.func_175623_d(POS));
    }
}
