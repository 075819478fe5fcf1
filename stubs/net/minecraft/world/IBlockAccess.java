// Stand-in for Minecraft's block access.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess
{
    /** getTileEntity(pos) */
    @Nullable
    TileEntity func_175625_s(BlockPos pos);

    /** getBlockState(pos) */
    IBlockState func_180495_p(BlockPos pos);

    /** isAirBlock(pos) */
    boolean func_175623_d(BlockPos pos);
}
