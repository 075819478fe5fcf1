// Stand-in for Minecraft's dropped item.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    private ItemStack item = ItemStack.field_190927_a;

    public EntityItem(World world)
    {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    /**
     * Vanilla also gives the item a random yaw and motion; this stub does not.
     */
    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        this(world);
        func_70107_b(x, y, z);
        item = stack;
    }
}
