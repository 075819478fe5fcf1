// Stand-in for Minecraft's player inventory (36 main slots, 4 armour, 1 off hand).
package net.minecraft.entity.player;

import java.util.Objects;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer
{
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    /** currentItem: the selected hotbar slot (0-8). */
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player)
    {
        this.field_70458_d = player;
    }

    /** getCurrentItem: the main-hand stack. */
    public ItemStack func_70448_g()
    {
        // Vanilla gives EMPTY when the selected slot is outside the hotbar (0-8); here any main
        // index is read as it stands.
        return field_70462_a.get(field_70461_c);
    }

    /** getSizeInventory: main 0-35, armour 36-39, off hand 40. */
    public int func_70302_i_()
    {
        return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
    }

    public ItemStack func_70301_a(int index)
    {
        NonNullList<ItemStack> list = listFor(index);
        return list == null ? ItemStack.field_190927_a : list.get(localIndex(index));
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        NonNullList<ItemStack> list = listFor(index);
        if (list != null)
        {
            list.set(localIndex(index), stack == null ? ItemStack.field_190927_a : stack);
        }
    }

    private NonNullList<ItemStack> listFor(int index)
    {
        if (index < 0)
        {
            return null;
        }
        if (index < 36)
        {
            return field_70462_a;
        }
        if (index < 40)
        {
            return field_70460_b;
        }
        return index == 40 ? field_184439_c : null;
    }

    private int localIndex(int index)
    {
        return index < 36 ? index : index < 40 ? index - 36 : 0;
    }

    /**
     * addItemStackToInventory: merges into main-hand, off-hand, then main stacks of the same item,
     * metadata and tag up to the max stack size, then fills empty main slots. The given stack is
     * shrunk by what went in; true when all of it went in.
     */
    public boolean func_70441_a(ItemStack stack)
    {
        if (stack == null || stack.func_190926_b())
        {
            return false;
        }
        int max = stack.func_77976_d();
        if (max > 1)
        {
            mergeInto(func_70448_g(), stack, max);
            mergeInto(field_184439_c.get(0), stack, max);
            for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
            {
                mergeInto(field_70462_a.get(i), stack, max);
            }
        }
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
        {
            if (field_70462_a.get(i).func_190926_b())
            {
                ItemStack part = stack.func_77946_l();
                int n = Math.min(max, stack.func_190916_E());
                part.func_190918_g(part.func_190916_E() - n);
                field_70462_a.set(i, part);
                stack.func_190918_g(n);
            }
        }
        // Vanilla returns true once any part went in, and in creative mode empties the stack and
        // returns true even when nothing fits; here only a fully stored stack gives true.
        return stack.func_190926_b();
    }

    private static void mergeInto(ItemStack target, ItemStack stack, int max)
    {
        if (stack.func_190926_b() || target.func_190926_b() || target.func_77973_b() != stack.func_77973_b()
            || target.func_77960_j() != stack.func_77960_j() || !Objects.equals(target.func_77978_p(), stack.func_77978_p()))
        {
            return;
        }
        int n = Math.min(max - target.func_190916_E(), stack.func_190916_E());
        if (n > 0)
        {
            target.func_190917_f(n);
            stack.func_190918_g(n);
        }
    }
}
