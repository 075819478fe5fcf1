// Stand-in for Electroblob's Wizardry block holder: the magic light, a block holding a TileEntityMagicLight.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.tileentity.TileEntityMagicLight;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public final class WizardryBlocks
{
    /** Default life of a magic light in ticks (spells set their own through TileEntityTimer.setLifetime). */
    private static final int MAGIC_LIGHT_LIFETIME = 600;

    public static final Block magic_light = new Block(Material.field_151594_q)
    {
        @Override
        public boolean hasTileEntity(IBlockState state)
        {
            return true;
        }

        @Override
        public TileEntity createTileEntity(World world, IBlockState state)
        {
            return new TileEntityMagicLight(MAGIC_LIGHT_LIFETIME);
        }
    }.setRegistryName(Wizardry.MODID, "magic_light");

    private WizardryBlocks()
    {
    }
}
