/*
 * A stabiliser block backed by a ManaStabiliser tile whose size is changed with Wizardry items. A
 * grand_crystal grows the size by 0.5 and a magic_silk sets it to 12; each uses up one item.
 * Clicking with Items.field_190931_a while func_70093_af() is true removes the block with green
 * particles and the Spellcast1 sound. Every other click returns false. The remaining overrides
 * mirror MagicMarksBlock, including the null result from func_180660_a.
 */
package pelmetra.zettaimagic.blocks.block;

import electroblob.wizardry.registry.WizardryItems;

import java.awt.Color;
import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import pelmetra.zettaimagic.blocks.tile.ManaStabiliser;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class ManaStabilizator extends BlockTileEntity<ManaStabiliser> {

    public ManaStabilizator(){
        super("mana_stabiliser",Material.field_151594_q,1,1, SoundType.field_185854_g);
        this.func_149722_s();
        this.func_149715_a(0.5f);
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public boolean func_180639_a(World world, BlockPos position, IBlockState blockState, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        ItemStack item = player.func_184586_b(hand);
        // Both item branches are nested here, so a stack holding Items.field_190931_a skips them
        // and reaches only the removal check.
        if(item.func_77973_b() != Items.field_190931_a){
            if(item.func_77973_b() == WizardryItems.grand_crystal){
                ManaStabiliser tile = getTileEntity(world, position);
                // One item is taken whatever the tile's current size, with no upper limit checked
                // here.
                item.func_190918_g(1);
                // Each grand crystal adds 0.5, so two crystals raise the size by 1.0 in total.
                tile.addSize(0.5f);
                return true;
            }
            else if(item.func_77973_b() == WizardryItems.magic_silk){
                ManaStabiliser tile = getTileEntity(world, position);
                item.func_190918_g(1);
                // Silk replaces the size with 12 outright, so any earlier crystal additions are
                // lost.
                tile.setSize(12f);
                return true;
            }
        }
        // Items other than grand_crystal and magic_silk fail this test and end in return false.
        if(player.func_184586_b(hand).func_77973_b() == Items.field_190931_a && player.func_70093_af()){
            if(world.field_72995_K) {
                for (int i = 0; i < 7; ++i) {
                    double x = position.func_177958_n() + 0.5F + world.field_73012_v.nextDouble() * 0.5D;
                    double y = position.func_177956_o() + 0.5F + world.field_73012_v.nextDouble() * 0.5D;
                    double z = position.func_177952_p() + 0.5F + world.field_73012_v.nextDouble() * 0.5D;

                    // Start and end colours are both Color.GREEN. The size-like value ranges from
                    // 0.2 to just under 2.2.
                    ParticlePrefab.CustomColor(world, "main_light", x, y, z, 0.0f, 0.1f, 0.0f, 30, 0.0f,
                            0.2f + world.field_73012_v.nextFloat() * (2.0f), 0.0f, Color.GREEN, Color.GREEN);
                }
            }
            world.func_184134_a(
                    position.func_177958_n()
                    , position.func_177956_o()
                    , position.func_177952_p()
                    , Sounds.Spellcast1
                    , SoundCategory.MASTER
                    , 0.7F, 1.2F, false);
            // The block is cleared last, after the particles and sound.
            world.func_175698_g(position);
            return true;
        }
        return false;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return field_185505_j;
    }

    @Override
    public boolean func_149703_v(){
        return true;
    }

    @Override
    public boolean func_149659_a(Explosion explosionIn) {
        return false;
    }

    @Override
    public Class<ManaStabiliser> getTileEntityClass() {
        return ManaStabiliser.class;
    }

    @Override
    public ManaStabiliser createTileEntity(World world, IBlockState blockState) {
        return new ManaStabiliser();
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return null;
    }
}
