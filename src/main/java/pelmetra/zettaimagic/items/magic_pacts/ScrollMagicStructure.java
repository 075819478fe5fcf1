/*
 * Generic scroll that places a block chosen at construction, in its default state, on top of the
 * block it is used on. It follows the same rules throughout: server side only, air above required,
 * and a 20-tick cooldown plus one item consumed on every use.
 */
package pelmetra.zettaimagic.items.magic_pacts;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZettaiTabs;

public class ScrollMagicStructure extends Item {
	Block block;
	
	/**
	 * The name feeds both keys: "tower" would give the translation key "pact_contract.tower" and
	 * the registry name "tower".
	 */
	public ScrollMagicStructure(String name, Block block) {
		this.func_77655_b("pact_contract." + name);
		this.setRegistryName(name);
        this.func_77625_d(16);
        this.block = block;
        this.func_77637_a(ZettaiTabs.MagicMaterials);
	}
	public boolean func_77636_d(ItemStack stack) {
		return true;
	}
	public int func_77626_a(ItemStack stack)
    {
        return 40;
    }

	public EnumActionResult func_180614_a(EntityPlayer caster, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack itemStack = caster.func_184586_b(hand);
		
		IBlockState state = this.block.func_176223_P();
		// pos1 is the block directly above the clicked one.
		BlockPos pos1 = new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p());
		
		boolean placed = false;
		// The client never places, so it returns FAIL while the server may return SUCCESS for the
		// same click.
		if(!world.field_72995_K && world.func_175623_d(pos1))
		{
			world.func_175656_a(pos1, state);
			placed = true;
		}
		
		caster.func_184811_cZ().func_185145_a(this, 20);
		// One item is removed even when nothing was placed.
		itemStack.func_190918_g(1);
		
		if(placed)
			return EnumActionResult.SUCCESS;
		else
			return EnumActionResult.FAIL;
	}
	public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.RARE;
    }
}
