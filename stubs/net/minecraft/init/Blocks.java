// Stand-in for Minecraft's block holder.
package net.minecraft.init;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Blocks
{
    public static final Block field_150350_a = name("air", new Passable(Material.field_151579_a));
    public static final Block field_150348_b = name("stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F));
    public static final Block field_150358_i = name("flowing_water", new Liquid(Material.field_151586_h));
    public static final Block field_150355_j = name("water", new Liquid(Material.field_151586_h));
    public static final Block field_150356_k = name("flowing_lava", new Liquid(Material.field_151587_i));
    public static final Block field_150353_l = name("lava", new Liquid(Material.field_151587_i));
    public static final Block field_150343_Z = name("obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F));
    public static final Block field_150480_ab = name("fire", new Passable(Material.field_151581_o));
    public static final Block field_150431_aC = name("snow_layer", new Block(Material.field_151597_y).func_149711_c(0.1F));
    public static final Block field_150432_aD = name("ice", new Block(Material.field_151588_w).func_149711_c(0.5F));
    /** waterlily */
    public static final Block field_150392_bi = name("waterlily", new Block(Material.field_151585_k));
    /** skull; its metadata stands for the skull type (0 skeleton, 1 wither skeleton, 2 zombie, 3 player, 4 creeper) */
    public static final Block field_150465_bP = name("skull", new Block(Material.field_151594_q).func_149711_c(1.0F));

    private static Block name(String name, Block block)
    {
        block.setRegistryName(new ResourceLocation("minecraft", name));
        block.func_149663_c(name);
        return block;
    }

    /** Air and fire: no box, not hit by ray traces, not drawn as a model. */
    private static class Passable extends Block
    {
        Passable(Material material)
        {
            super(material);
        }

        @Override
        public boolean func_149703_v()
        {
            return false;
        }

        @Nullable
        @Override
        public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
        {
            return field_185506_k;
        }

        @Override
        public boolean func_149662_c(IBlockState state)
        {
            return false;
        }

        @Override
        public boolean func_149686_d(IBlockState state)
        {
            return false;
        }

        @Override
        public EnumBlockRenderType func_149645_b(IBlockState state)
        {
            // Fire gets this too, though vanilla draws fire as a model; in vanilla only air is
            // invisible.
            return EnumBlockRenderType.INVISIBLE;
        }
    }

    /** Water and lava: no collision box, hit by ray traces only when asked to stop on liquids. */
    private static class Liquid extends Passable
    {
        Liquid(Material material)
        {
            super(material);
        }

        @Override
        public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
        {
            // Vanilla hits only a liquid's source block (level 0), while any state counts here;
            // vanilla also draws liquids with the LIQUID render type, not INVISIBLE.
            return hitIfLiquid;
        }
    }
}
