/*
 * Base block whose constructor takes a name, material, hardness and resistance, so subclasses only
 * need to call super with those four values.
 */
package pelmetra.zettaimagic.blocks.bases;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockBaseLess extends Block {

	public BlockBaseLess(String name, Material material, float hardness, float resistance)
	{
		super(material);
		// The same name string is passed both to setRegistryName and to func_149663_c, so the two
		// always match.
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
	}
}
