// Stand-in for Electroblob's Wizardry block helpers (only what the mod calls; plain working versions).
package electroblob.wizardry.util;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public final class BlockUtils
{
    private static final int WORLD_HEIGHT = 256;

    private BlockUtils()
    {
    }

    /** Tells whether a block boundary (from a block to the next one along a direction) counts as a surface. */
    public interface SurfaceCriteria
    {
        boolean test(World world, BlockPos structure, BlockPos next);

        /** A solid or liquid block with air on its far side. */
        SurfaceCriteria SOLID_LIQUID_TO_AIR = (world, structure, next) ->
        {
            Material material = world.func_180495_p(structure).func_185904_a();
            return (material.func_76220_a() || material.func_76224_d()) && world.func_175623_d(next);
        };
    }

    /** Whether the caster may place a block at pos: inside the world's height (no protection in the stand-in). */
    public static boolean canPlaceBlock(@Nullable EntityLivingBase caster, World world, BlockPos pos)
    {
        return world != null && pos.func_177956_o() >= 0 && pos.func_177956_o() < WORLD_HEIGHT;
    }

    /** Whether the caster may break the block at pos: air, or any block that is not unbreakable. */
    public static boolean canBreakBlock(@Nullable EntityLivingBase caster, World world, BlockPos pos)
    {
        if (!canPlaceBlock(caster, world, pos))
        {
            return false;
        }
        return world.func_175623_d(pos) || world.func_180495_p(pos).func_185887_b(world, pos) >= 0;
    }

    /** Air or a replaceable block (liquid, snow layer...). */
    public static boolean canBlockBeReplaced(World world, BlockPos pos)
    {
        return world.func_175623_d(pos) || world.func_180495_p(pos).func_185904_a().func_76222_j();
    }

    /**
     * Searches outward from pos (pos itself, then 1, 2, ... range blocks along direction, and also against it when
     * doubleSided) for a block that meets the criteria together with the block before it (the one on the side opposite
     * the direction). Returns that block's coordinate along the direction's axis, or null when none is in range.
     */
    @Nullable
    public static Integer getNearestSurface(World world, BlockPos pos, EnumFacing direction, int range, boolean doubleSided, SurfaceCriteria criteria)
    {
        Vec3i step = direction.func_176730_m();
        for (int i = 0; i <= range; i++)
        {
            for (int sign = 1; sign >= -1; sign -= 2)
            {
                if (sign < 0 && (i == 0 || !doubleSided))
                {
                    continue;
                }
                int k = i * sign;
                BlockPos next = pos.func_177982_a(step.func_177958_n() * k, step.func_177956_o() * k, step.func_177952_p() * k);
                BlockPos structure = next.func_177982_a(-step.func_177958_n(), -step.func_177956_o(), -step.func_177952_p());
                if (criteria.test(world, structure, next))
                {
                    if (step.func_177958_n() != 0)
                    {
                        return next.func_177958_n();
                    }
                    if (step.func_177956_o() != 0)
                    {
                        return next.func_177956_o();
                    }
                    return next.func_177952_p();
                }
            }
        }
        return null;
    }

    /**
     * Freezes the block at pos: water becomes ice, lava becomes obsidian (when freezeLava), and the top of a solid
     * block with air above gets a snow layer. Returns whether anything changed.
     */
    public static boolean freeze(World world, BlockPos pos, boolean freezeLava)
    {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block == Blocks.field_150355_j || block == Blocks.field_150358_i)
        {
            world.func_175656_a(pos, Blocks.field_150432_aD.func_176223_P());
            return true;
        }
        if (freezeLava && (block == Blocks.field_150353_l || block == Blocks.field_150356_k))
        {
            world.func_175656_a(pos, Blocks.field_150343_Z.func_176223_P());
            return true;
        }
        BlockPos above = pos.func_177982_a(0, 1, 0);
        if (state.func_185904_a().func_76220_a() && world.func_175623_d(above) && canPlaceBlock(null, world, above))
        {
            world.func_175656_a(above, Blocks.field_150431_aC.func_176223_P());
            return true;
        }
        return false;
    }
}
