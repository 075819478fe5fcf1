package pelmetra.zettaimagic;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import electroblob.wizardry.spell.Spell;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import example.Start;
import pelmetra.zettaimagic.api.system.ZItems;

/** Plays the game for the tests: loads the mod through the start, makes worlds and players, right-clicks. */
public final class TestGame
{
    /**
     * The flag is static, so the first load fixes the config for the whole JVM. Later calls, with
     * any lines, return at once.
     */
    private static boolean loaded;

    /** Loads the mod once per JVM, after writing the given lines to config/ZettaiMagic.cfg (none: defaults). */
    public static void load(String... configLines) throws Exception
    {
        if (loaded) return;
        File file = new File("config", "ZettaiMagic.cfg");
        // A file left from an earlier run is removed, so a call with no lines really loads the
        // defaults.
        file.delete();
        if (configLines.length > 0)
        {
            // The config folder may not exist yet.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), String.join("\n", configLines).getBytes(StandardCharsets.UTF_8));
        }
        Start.loadMod();
        // The flag is set only after loadMod returns, so a load that throws is tried again on the
        // next call.
        loaded = true;
    }

    /** Loads the mod with the OP, dupe and weather spells all on. */
    public static void loadAllSpells() throws Exception
    {
        // This has an effect only if nothing has loaded the mod earlier in this JVM.
        load("general {", "    B:\"OP spells\"=true", "    B:\"Dupe Spells\"=true", "    B:\"Weather Spells\"=true", "}");
    }

    /** A world with a stone floor at y 63 from -16 to 16. */
    public static World world(boolean client)
    {
        World world = new World(client);
        // The bounds are inclusive, giving a 33 × 33 floor.
        for (int x = -16; x <= 16; x++)
        {
            for (int z = -16; z <= 16; z++)
            {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        return world;
    }

    /** A player standing at 0.5, 64, 0.5 looking along +z; on a client world also the client player. */
    public static EntityPlayer player(World world)
    {
        // The world's client flag picks between the client and server player class.
        EntityPlayer player = world.field_72995_K ? new EntityPlayerSP(world, "Player") : new EntityPlayerMP(world, "Player");
        player.func_70012_b(0.5, 64, 0.5, 0, 0);
        world.func_72838_d(player);
        // The client player also becomes Minecraft's current player, for code that reads it.
        if (player instanceof EntityPlayerSP) Minecraft.func_71410_x().field_71439_g = (EntityPlayerSP)player;
        return player;
    }

    /** Puts a scroll of the mod's spell in the player's main hand and right-clicks it in the air. */
    public static ActionResult<ItemStack> cast(World world, EntityPlayer player, String spell)
    {
        // The stack's metadata is the spell's metadata, which is how the scroll carries that
        // spell.
        ItemStack scroll = new ItemStack(ZItems.zettai_scroll, 1, Spell.get(ZettaiMagic.MODID + ":" + spell).metadata());
        player.func_184611_a(EnumHand.MAIN_HAND, scroll);
        return scroll.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
    }

    /**
     * Right-clicks the top of the block at pos with the main hand as the game does: the block's
     * onBlockActivated, then, when that returned false, the held item's onItemUse (PASS for an empty hand).
     */
    public static EnumActionResult useOn(World world, EntityPlayer player, BlockPos pos)
    {
        IBlockState state = world.func_180495_p(pos);
        // The hit point (0.5, 1.0, 0.5) is the centre of the top face, matching EnumFacing.UP.
        if (state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F))
        {
            return EnumActionResult.SUCCESS;
        }
        ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
        return held.func_190926_b() ? EnumActionResult.PASS
            : held.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    /** A plain hostile mob (20 health) at 0.5, 64, z in front of the player, undead when asked. */
    public static EntityMob mob(World world, double z, boolean undead)
    {
        EntityMob mob = new EntityMob(world)
        {
            @Override
            public EnumCreatureAttribute func_70668_bt()
            {
                // The anonymous subclass captures undead. When it is false, the inherited
                // attribute is kept.
                return undead ? EnumCreatureAttribute.UNDEAD : super.func_70668_bt();
            }
        };
        mob.func_70107_b(0.5, 64, z);
        world.func_72838_d(mob);
        return mob;
    }

    /** The entity's effect of that potion as "duration/amplifier", or "none". */
    public static String effect(EntityLivingBase entity, Potion potion)
    {
        PotionEffect e = entity.func_70660_b(potion);
        // An example result is "600/3" for 600 ticks at amplifier 3.
        return e == null ? "none" : e.func_76459_b() + "/" + e.func_76458_c();
    }

    /** Ticks the world n times. */
    public static void tick(World world, int n)
    {
        for (int i = 0; i < n; i++) world.tick();
    }
}
