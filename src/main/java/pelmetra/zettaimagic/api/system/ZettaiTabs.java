/*
 * Defines two creative tabs by label, each an anonymous CreativeTabs subclass whose func_78016_d
 * returns a new stack of one ZItems item.
 */
package pelmetra.zettaimagic.api.system;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class ZettaiTabs {
	public static final CreativeTabs MagicMaterials = new CreativeTabs("zettai_magic") {
		public ItemStack func_78016_d() {
			return new ItemStack(ZItems.LOCKED_BOOK);
		}
	};
	
	public static final CreativeTabs Artefacts = new CreativeTabs("zettai_artefacts") {
		public ItemStack func_78016_d() {
			return new ItemStack(ZItems.pact_summon);
		}
	};
}
