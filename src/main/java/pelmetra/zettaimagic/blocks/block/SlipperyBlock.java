/*
 * A block with no behaviour of its own, registered as slippery_b with Material.field_151588_w,
 * hardness 0 and resistance 10.
 */
package pelmetra.zettaimagic.blocks.block;

import net.minecraft.block.material.Material;

import pelmetra.zettaimagic.blocks.bases.BlockBaseLess;

public class SlipperyBlock extends BlockBaseLess {

	public SlipperyBlock() {
		super("slippery_b", Material.field_151588_w, 0, 10);
	}

}
