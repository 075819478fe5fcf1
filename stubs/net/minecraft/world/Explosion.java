// Stand-in for Minecraft's explosion.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * A plain explosion: living entities within 2 * size are hurt and pushed away, weaker the farther they
 * are; a block is affected (broken when the explosion damages terrain) while size minus 0.75 per
 * block of distance minus 0.3 * (its resistance + 0.3) stays above 0; flaming explosions light
 * fire, one time in three, on air above solid ground within size. Nothing is dropped.
 */
public class Explosion
{
    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean flaming;
    private final boolean damagesTerrain;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean flaming,
        boolean damagesTerrain)
    {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.flaming = flaming;
        this.damagesTerrain = damagesTerrain;
    }

    /** doExplosionA(): finds the affected blocks, then hurts and pushes the living entities in range */
    public void func_77278_a()
    {
        // Each block is judged on its own distance in a cube, not along Minecraft's rays, so
        // blocks nearer the centre do not shield those behind them.
        int r = (int) Math.ceil(size);
        BlockPos centre = new BlockPos(x, y, z);
        for (int dx = -r; dx <= r; dx++)
        {
            for (int dy = -r; dy <= r; dy++)
            {
                for (int dz = -r; dz <= r; dz++)
                {
                    BlockPos pos = centre.func_177982_a(dx, dy, dz);
                    if (world.func_175623_d(pos))
                    {
                        continue;
                    }
                    // The blast weakens by 0.75 per block of distance and by the block's own resistance.
                    IBlockState state = world.func_180495_p(pos);
                    float resistance = state.func_177230_c().func_149638_a(exploder);
                    if (size - 0.75D * distanceToBlockCentre(pos) - (resistance + 0.3D) * 0.3D > 0.0D)
                    {
                        affectedBlockPositions.add(pos);
                    }
                }
            }
        }

        double reach = size * 2.0D;
        AxisAlignedBB box = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        // Only living entities are hurt here, and blocks in between do not lessen the damage as
        // they do in Minecraft.
        for (EntityLivingBase entity : world.func_72872_a(EntityLivingBase.class, box))
        {
            if (entity == exploder || entity.field_70128_L)
            {
                continue;
            }
            double dx = entity.field_70165_t - x;
            double dy = entity.field_70163_u - y;
            double dz = entity.field_70161_v - z;
            double rel = Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
            if (rel > 1.0D)
            {
                continue;
            }
            // Push away from the centre, measured to the entity's eyes.
            double ex = dx;
            double ey = entity.field_70163_u + entity.func_70047_e() - y;
            double ez = dz;
            double len = Math.sqrt(ex * ex + ey * ey + ez * ez);
            if (len == 0.0D)
            {
                continue;
            }
            double impact = 1.0D - rel;
            float damage = (int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D);
            entity.func_70097_a(DamageSource.func_94539_a(this), damage);
            entity.field_70159_w += ex / len * impact;
            entity.field_70181_x += ey / len * impact;
            entity.field_70179_y += ez / len * impact;
        }
    }

    /** doExplosionB(particles): plays the sound, breaks the affected blocks, lights fire */
    public void func_77279_a(boolean spawnParticles)
    {
        world.func_184134_a(x, y, z, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F,
            (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F, false);
        if (damagesTerrain)
        {
            for (BlockPos pos : affectedBlockPositions)
            {
                // Blocks vanish without drops here, unlike Minecraft, which drops them.
                world.func_175698_g(pos);
            }
        }
        if (flaming)
        {
            int r = (int) Math.ceil(size);
            BlockPos centre = new BlockPos(x, y, z);
            for (int dx = -r; dx <= r; dx++)
            {
                for (int dy = -r; dy <= r; dy++)
                {
                    for (int dz = -r; dz <= r; dz++)
                    {
                        BlockPos pos = centre.func_177982_a(dx, dy, dz);
                        if (distanceToBlockCentre(pos) <= size && world.func_175623_d(pos)
                            && world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76220_a()
                            && world.field_73012_v.nextInt(3) == 0)
                        {
                            world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
                        }
                    }
                }
            }
        }
    }

    private double distanceToBlockCentre(BlockPos pos)
    {
        double dx = pos.func_177958_n() + 0.5D - x;
        double dy = pos.func_177956_o() + 0.5D - y;
        double dz = pos.func_177952_p() + 0.5D - z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
