// Stand-in for Minecraft's player (plain host stand-in; only what the mod calls and the host needs).
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** experienceLevel, experienceTotal and the progress (0..1) towards the next level. */
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    /** Forge's eye height. */
    public float eyeHeight = 1.62F;
    /** Every status and chat message sent to the player, in order (host reads it). */
    public final List<ITextComponent> messages = new ArrayList<>();
    private final String name;
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    /** Host constructor: an offline player of that name (persistent id from the name). */
    public EntityPlayer(World world, String name)
    {
        super(world);
        this.name = name;
        this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        func_70105_a(0.6F, 1.8F);
    }

    /** Players hit with their hand and move at 0.1. */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        cooldownTracker.func_185144_a();
    }

    public String getDisplayNameString()
    {
        return name;
    }

    public UUID getPersistentID()
    {
        return field_96093_i;
    }

    public boolean func_184812_l_()
    {
        return field_71075_bZ.field_75098_d;
    }

    public CooldownTracker func_184811_cZ()
    {
        return cooldownTracker;
    }

    /** getEyeHeight: Forge's eyeHeight, a little lower while sneaking. */
    @Override
    public float func_70047_e()
    {
        return func_70093_af() ? eyeHeight - 0.08F : eyeHeight;
    }

    /** sendStatusMessage: recorded (action bar or chat alike). */
    public void func_146105_b(ITextComponent message, boolean actionBar)
    {
        messages.add(message);
    }

    /** sendMessage: recorded. */
    public void func_145747_a(ITextComponent message)
    {
        messages.add(message);
    }

    /** addItemStackToInventory */
    public boolean func_191521_c(ItemStack stack)
    {
        return field_71071_by.func_70441_a(stack);
    }

    /** dropItem: the stack as an item entity at the player's eyes. */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem)
    {
        // An empty stack still spawns here, where Minecraft returns null; traceItem is ignored and
        // there is no throw motion or pickup delay.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + eyeHeight - 0.3, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** addExperience: fills the bar and levels up. */
    public void func_71023_q(int amount)
    {
        // No clamp at Integer.MAX_VALUE here, unlike Minecraft.
        field_71067_cb += amount;
        field_71106_cc += (float) amount / xpBarCap();
        while (field_71106_cc >= 1.0F)
        {
            field_71106_cc = (field_71106_cc - 1.0F) * xpBarCap();
            field_71068_ca++;
            field_71106_cc /= xpBarCap();
        }
    }

    /** Experience needed for the next level. */
    private int xpBarCap()
    {
        if (field_71068_ca >= 30)
        {
            return 112 + (field_71068_ca - 30) * 9;
        }
        return field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
    }

    /** The hands and armour live in the inventory: main hand = selected hotbar slot. */
    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot)
    {
        switch (slot)
        {
            case MAINHAND:
                return field_71071_by.func_70448_g();
            case OFFHAND:
                return field_71071_by.field_184439_c.get(0);
            default:
                return field_71071_by.field_70460_b.get(slot.func_188454_b());
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
    {
        if (stack == null)
        {
            stack = ItemStack.field_190927_a;
        }
        switch (slot)
        {
            case MAINHAND:
                field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
                break;
            case OFFHAND:
                field_71071_by.field_184439_c.set(0, stack);
                break;
            default:
                field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
        }
    }
}
