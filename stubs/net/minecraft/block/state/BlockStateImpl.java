// Stand-in for Minecraft's block state implementation (a block plus its 0-15 metadata).
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** One shared instance per block and metadata, made by Block, so states compare by identity. */
public final class BlockStateImpl implements IBlockState
{
    private final Block block;
    private final int meta;

    public BlockStateImpl(Block block, int meta)
    {
        this.block = block;
        this.meta = meta;
    }

    @Override
    public Block func_177230_c()
    {
        return block;
    }

    @Override
    public Material func_185904_a()
    {
        return block.func_149688_o(this);
    }

    @Override
    public float func_185887_b(World world, BlockPos pos)
    {
        return block.func_176195_g(this, world, pos);
    }

    /** The metadata this state stands for (read by Block.func_176201_c). */
    public int getMeta()
    {
        return meta;
    }

    @Override
    public String toString()
    {
        return block.getRegistryName() + "[" + meta + "]";
    }
}
