// Stand-in for Minecraft's equipment slots.
package net.minecraft.inventory;

/**
 * No FEET or LEGS slot, unlike Minecraft.
 */
public enum EntityEquipmentSlot
{
    MAINHAND(0),
    OFFHAND(1),
    CHEST(2),
    HEAD(3);

    private final int index;

    EntityEquipmentSlot(int index)
    {
        this.index = index;
    }

    /** getIndex: the hand index, or the armour index (chest 2, head 3). */
    public int func_188454_b()
    {
        return index;
    }
}
