// Stand-in for Minecraft's tile entity provider.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider
{
    /** createNewTileEntity(world, meta) */
    @Nullable
    TileEntity func_149915_a(World world, int meta);
}
