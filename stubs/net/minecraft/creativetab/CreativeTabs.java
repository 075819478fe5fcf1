// Stand-in for Minecraft's creative tabs (an icon; nothing is drawn here).
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
    // MISC; it has no icon item here
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc")
    {
        @Override
        public ItemStack func_78016_d()
        {
            return ItemStack.field_190927_a;
        }
    };

    public CreativeTabs(String label)
    {
    }

    // getTabIconItem
    public abstract ItemStack func_78016_d();
}
