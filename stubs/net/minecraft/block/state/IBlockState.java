// Stand-in for Minecraft's block state.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState
{
    /** getBlock() */
    Block func_177230_c();

    /** getMaterial() */
    Material func_185904_a();

    /** getBlockHardness(world, pos): -1 for unbreakable blocks */
    float func_185887_b(World world, BlockPos pos);
}
