/*
 * A projection block backed by a ProjectionTile, whose behaviour depends on what the player holds.
 * A magic_crystal, grand_crystal or magic_silk passes the player and stack to the tile's scaleAdd
 * and returns at once. Any other item that is not Items.field_190931_a clears the block with
 * Arcane-coloured particles and the Spellcast1 sound. Stacks that satisfy func_190926_b call
 * elementMove or moveUp, depending on func_70093_af(). Every click returns true.
 */
package pelmetra.zettaimagic.blocks.block;

import electroblob.wizardry.registry.WizardryItems;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.blocks.bases.BlockTileEntity;
import pelmetra.zettaimagic.blocks.tile.ProjectionTile;
import pelmetra.zettaimagic.util.BlockBoundingModels;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class ProjectionBlock extends BlockTileEntity<ProjectionTile> {

    public ProjectionBlock(){
        super("magic_projection",Material.field_151594_q,1,1, SoundType.field_185854_g);
        this.func_149722_s();
        this.func_149715_a(0.8f);
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public boolean func_180639_a(World world, BlockPos position, IBlockState blockState, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        if(player.func_184586_b(hand).func_77973_b() != Items.field_190931_a){
            // The whole stack is handed to scaleAdd; this block does not shrink it, so any use of
            // the item is up to the tile.
            if(player.func_184586_b(hand).func_77973_b() == WizardryItems.magic_crystal || player.func_184586_b(hand).func_77973_b() == WizardryItems.grand_crystal || player.func_184586_b(hand).func_77973_b() == WizardryItems.magic_silk){
                ProjectionTile tile = getTileEntity(world, position);
                tile.scaleAdd(player, player.func_184586_b(hand));
                return true;
            }
            // Only items other than the three above reach this branch. It has no return, so after
            // the block is cleared, control still falls to the checks below.
            if(world.field_72995_K) {
                for (int i = 0; i < 7; ++i) {
                    double x = position.func_177958_n() + 0.5F + world.field_73012_v.nextDouble() * 0.5D;
                    double y = position.func_177956_o() + 0.5F + world.field_73012_v.nextDouble() * 0.5D;
                    double z = position.func_177952_p() + 0.5F + world.field_73012_v.nextDouble() * 0.5D;

                    // Start and end colours come from separate MagicColor.Arcane() calls. The
                    // size-like value ranges from 0.2 to just under 2.2.
                    ParticlePrefab.CustomColor(world, "main_light", x, y, z, 0.0f, 0.1f, 0.0f, 30, 0.0f,
                            0.2f + world.field_73012_v.nextFloat() * (2.0f), 0.0f, MagicColor.Arcane(), MagicColor.Arcane());
                }
            }
            world.func_184134_a(
                    position.func_177958_n()
                    , position.func_177956_o()
                    , position.func_177952_p()
                    , Sounds.Spellcast1
                    , SoundCategory.MASTER
                    , 0.7F, 1.2F, false);
            world.func_175698_g(position);
        }
        // The two checks below test opposite values of func_70093_af(), so at most one of
        // elementMove and moveUp runs per click.
        if(!player.func_70093_af() && player.func_184586_b(hand).func_190926_b()){
            ProjectionTile tile = getTileEntity(world, position);
            tile.elementMove();
        }
        if(player.func_70093_af() && player.func_184586_b(hand).func_190926_b()){
            ProjectionTile tile = getTileEntity(world, position);
            tile.moveUp();
        }
        // True is returned on every path, even when no branch matched.
        return true;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The selection box comes from the shared BlockBoundingModels.PROJECTION rather than a
        // field of the block itself.
        return BlockBoundingModels.PROJECTION;
    }

    @Override
    public boolean func_149703_v(){
        return true;
    }

    @Override
    public Class<ProjectionTile> getTileEntityClass() {
        return ProjectionTile.class;
    }

    @Override
    public boolean func_149659_a(Explosion explosionIn) {
        return false;
    }

    @Override
    public ProjectionTile createTileEntity(World world, IBlockState blockState) {
        return new ProjectionTile();
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return null;
    }

}
