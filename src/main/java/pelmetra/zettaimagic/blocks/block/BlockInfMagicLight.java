/*
 * A light block that owns a TileEntityMagicLight and can be removed by hand. Clicking it does
 * something only when the player's func_70093_af() is true. In that case the block is cleared with
 * func_175698_g, seven white particles are spawned when field_72995_K is set, and the Spellcast1
 * sound is played. The other overrides report the block as not a normal cube, give it an
 * animated-entity render type, and keep its own destroy particles from appearing while it is still
 * in place.
 */
package pelmetra.zettaimagic.blocks.block;

import electroblob.wizardry.tileentity.TileEntityMagicLight;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.ParticlePrefab;

@SuppressWarnings("deprecation")
public class BlockInfMagicLight extends Block implements ITileEntityProvider {

    public BlockInfMagicLight(){

        super(Material.field_151594_q);
        this.func_149715_a(1f);
        this.func_149722_s();
        this.setRegistryName("inf_magic_light");
        this.func_149663_c("inf_magic_light");
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // If the check fails, nothing is changed and false is returned.
        if (player.func_70093_af()){
            // The block is cleared before any effects are made, so the particles and sound that
            // follow rely only on the saved pos.
            world.func_175698_g(pos);
            if (world.field_72995_K) {
                // Each axis is offset by 0.5 plus a random value from 0 to 0.5. For a block at x =
                // 10, every particle's x lies in [10.5, 11.0), which places the burst in the upper
                // corner half of the block.
                for (int i = 0; i < 7; ++i) {
                    double x = pos.func_177958_n() + 0.5F + world.field_73012_v.nextDouble() * 0.5D;
                    double y = pos.func_177956_o() + 0.5F + world.field_73012_v.nextDouble() * 0.5D;
                    double z = pos.func_177952_p() + 0.5F + world.field_73012_v.nextDouble() * 0.5D;

                    // The value built after the 30 is 0.2 plus a random float times (3.0 - 1.0),
                    // giving a range from 0.2 to just under 2.2.
                    ParticlePrefab.CustomColor(world, "main_light", x, y, z, 0.0f, 0.1f, 0.0f, 30, 0.0f, 0.2f + world.field_73012_v.nextFloat() * (3.0f - 1.0f), 0.0f, Color.WHITE, Color.WHITE);
                }
            }
            // This call sits outside the field_72995_K branch, so it runs whichever way that flag
            // is set.
            world.func_184134_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), Sounds.Spellcast1, SoundCategory.MASTER, 0.7F, 1.2F, false);
            return true;
        }
        return false;
    }

    @Override
    public boolean func_149703_v(){
        return true;
    }

    public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager)
    {
        // While this block is still at pos, true is returned and the superclass is never called;
        // if a different block is there, the superclass decides.
        if (world.func_180495_p(pos).func_177230_c() == this) return true;
        return super.addDestroyEffects(world, pos, manager);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) { return true; }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        // Every tile is created with -1 as its TileEntityMagicLight constructor argument.
        return new TileEntityMagicLight(-1);
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return false;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
    }
}
