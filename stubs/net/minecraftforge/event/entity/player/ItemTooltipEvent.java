// Stand-in for Forge's tooltip event.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemTooltipEvent extends Event
{
    private final ItemStack itemStack;
    private final List<String> toolTip;

    /**
     * Drops player and flags; Forge returns them via getEntityPlayer and getFlags.
     */
    public ItemTooltipEvent(ItemStack itemStack, EntityPlayer entityPlayer, List<String> toolTip, ITooltipFlag flags)
    {
        this.itemStack = itemStack;
        this.toolTip = toolTip;
    }

    public ItemStack getItemStack()
    {
        return itemStack;
    }

    public List<String> getToolTip()
    {
        return toolTip;
    }
}
