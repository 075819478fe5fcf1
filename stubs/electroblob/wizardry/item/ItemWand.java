// Stand-in for Electroblob's Wizardry wand: a tier and an element, mana kept in the stack's NBT.
package electroblob.wizardry.item;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemWand extends Item implements IManaStoringItem
{
    private static final String MANA_KEY = "mana";

    public final Tier tier;
    public final Element element;

    public ItemWand(Tier tier, Element element)
    {
        this.tier = tier;
        this.element = element;
        func_77625_d(1);
    }

    /** Stored mana, 0 for a stack without any. */
    @Override
    public int getMana(ItemStack stack)
    {
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null && tag.func_74764_b(MANA_KEY) ? tag.func_74762_e(MANA_KEY) : 0;
    }

    /** Stores mana, clamped to 0..capacity. */
    @Override
    public void setMana(ItemStack stack, int mana)
    {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null)
        {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }
        tag.func_74768_a(MANA_KEY, Math.max(0, Math.min(mana, getManaCapacity(stack))));
    }

    /** Capacity by tier: 700, 1200, 1700, 2500. */
    @Override
    public int getManaCapacity(ItemStack stack)
    {
        // Capacity here comes from the tier alone; in Wizardry, storage upgrades on a wand raise
        // it further.
        switch (tier)
        {
            case APPRENTICE: return 1200;
            case ADVANCED: return 1700;
            case MASTER: return 2500;
            default: return 700;
        }
    }
}
