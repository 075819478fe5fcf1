// Stand-in for Minecraft's block.
package net.minecraft.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateImpl;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    /** FULL_BLOCK_AABB */
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    /** NULL_AABB: no box at all */
    public static final AxisAlignedBB field_185506_k = null;

    private final Material material;
    // One state per metadata value, shared so states compare by identity.
    private final IBlockState[] states = new IBlockState[16];
    private float hardness;
    private float resistance;

    public Block(Material material)
    {
        this.material = material;
        for (int i = 0; i < states.length; i++)
        {
            states[i] = new BlockStateImpl(this, i);
        }
    }

    // ---- states ----

    /** getDefaultState() */
    public IBlockState func_176223_P()
    {
        return states[0];
    }

    /** getStateFromMeta(meta) */
    public IBlockState func_176203_a(int meta)
    {
        // Keeps the low four bits of meta as the state, unlike Minecraft's Block, which returns
        // the default state for any meta.
        return states[meta & 15];
    }

    /** getMetaFromState(state) */
    public int func_176201_c(IBlockState state)
    {
        // Gives back the state's own metadata, unlike Minecraft's Block, which returns 0 only for
        // a state without properties and throws otherwise.
        return state instanceof BlockStateImpl ? ((BlockStateImpl) state).getMeta() : 0;
    }

    /** getMaterial(state) */
    public Material func_149688_o(IBlockState state)
    {
        return material;
    }

    // ---- properties the mod sets ----

    /** setUnlocalizedName(name); nothing reads it here */
    public Block func_149663_c(String name)
    {
        return this;
    }

    /** setHardness(h); resistance is raised to at least 5 * h */
    public Block func_149711_c(float h)
    {
        this.hardness = h;
        if (resistance < h * 5.0F)
        {
            resistance = h * 5.0F;
        }
        return this;
    }

    /** setResistance(r); stored as 3 * r */
    public Block func_149752_b(float r)
    {
        this.resistance = r * 3.0F;
        return this;
    }

    /** setBlockUnbreakable(): hardness -1 */
    public Block func_149722_s()
    {
        func_149711_c(-1.0F);
        return this;
    }

    /** getBlockHardness(state, world, pos) */
    public float func_176195_g(IBlockState state, World world, BlockPos pos)
    {
        return hardness;
    }

    /** getExplosionResistance(exploder): stored resistance / 5 */
    public float func_149638_a(Entity exploder)
    {
        return resistance / 5.0F;
    }

    /** setLightLevel(f); no lighting here */
    public Block func_149715_a(float value)
    {
        return this;
    }

    /** setSoundType(type); no block sounds here */
    public Block func_149672_a(SoundType type)
    {
        return this;
    }

    // ---- shape and behaviour the mod overrides ----

    /** isOpaqueCube(state) */
    public boolean func_149662_c(IBlockState state)
    {
        return true;
    }

    /** isFullCube(state) */
    public boolean func_149686_d(IBlockState state)
    {
        return true;
    }

    /** Forge: a solid full cube */
    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return material.func_76220_a() && func_149686_d(state);
    }

    /** getBoundingBox(state, world, pos), relative to the block's corner */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return field_185505_j;
    }

    /** getCollisionBoundingBox(state, world, pos); null when entities pass through */
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return func_185496_a(state, world, pos);
    }

    /** isCollidable(): whether ray traces and clicks can hit it */
    public boolean func_149703_v()
    {
        return true;
    }

    /** canCollideCheck(state, hitIfLiquid), asked by the world's block ray trace */
    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
    {
        return func_149703_v();
    }

    /** canDropFromExplosion(explosion) */
    public boolean func_149659_a(Explosion explosion)
    {
        return true;
    }

    /** getItemDropped(state, rand, fortune) */
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(this);
    }

    /** getItem(world, pos, state): the block's item with the state's metadata as damage */
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
    {
        // Damage here is the state's metadata, unlike Minecraft's Block, which uses
        // damageDropped(state), 0 unless overridden.
        return new ItemStack(this, 1, func_176201_c(state));
    }

    /** getRenderType(state) */
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.MODEL;
    }

    /** onBlockActivated: right-click on the block; true when handled */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
        EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    /** Forge: true when the block draws its own break particles (none drawn here) */
    public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager)
    {
        return false;
    }

    /** Forge: whether a tile entity goes with this state */
    public boolean hasTileEntity(IBlockState state)
    {
        return this instanceof ITileEntityProvider;
    }

    /** Forge: the tile entity for a newly placed state */
    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        if (this instanceof ITileEntityProvider)
        {
            return ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state));
        }
        return null;
    }
}
