package pelmetra.zettaimagic.blocks.bases;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block that always carries one tile entity of type T. Subclasses name the tile class and build
 * a fresh tile for each placed block.
 */
public abstract class BlockTileEntity<T extends TileEntity> extends Block {

	public BlockTileEntity(String name, Material material, float hardness, float resistance, SoundType sound)
	{
		super(material);
		// The same name serves as both registry name and translation key.
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(sound);
	}

	/**
	 * Should name the class that createTileEntity builds, because getTileEntity casts to T
	 * unchecked.
	 */
	public abstract Class<T> getTileEntityClass();

	/**
	 * The tile at pos cast to T; null when there is none.
	 */
	@SuppressWarnings("unchecked")
	public T getTileEntity(World world, BlockPos pos)
	{
		// The cast is unchecked, so a different tile at pos only fails where the caller uses it as
		// T.
		return (T) world.func_175625_s(pos);
	}

	@Override
	public boolean hasTileEntity(IBlockState state)
	{
		// Every state of this block has a tile, so createTileEntity runs for each placed block.
		return true;
	}

	@Nullable
	@Override
	public abstract T createTileEntity(World world, IBlockState state);
}
