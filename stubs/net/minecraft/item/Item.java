// Stand-in for Minecraft's item (names, stack size, max damage, and the use hooks with their default results).
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    // Block -> its item, filled by ItemBlock's constructor
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    private String translationKey;
    private int maxStackSize = 64;
    private int maxDamage;

    // getItemFromBlock: the block's ItemBlock, made on first use for a block that has none; air gives air
    public static Item func_150898_a(Block block)
    {
        if (block == null || block == Blocks.field_150350_a)
        {
            return Items.field_190931_a;
        }
        Item item = BLOCK_TO_ITEM.get(block);
        // A block with no item gets a new ItemBlock here, registered by its constructor, so later
        // calls return that same item. Minecraft returns air instead.
        if (item == null)
        {
            item = new ItemBlock(block);
            if (block.getRegistryName() != null)
            {
                item.setRegistryName(block.getRegistryName());
            }
        }
        return item;
    }

    // setUnlocalizedName
    public Item func_77655_b(String name)
    {
        this.translationKey = name;
        return this;
    }

    // getUnlocalizedName
    public String func_77658_a()
    {
        return "item." + translationKey;
    }

    // getItemStackDisplayName: the translated "<unlocalized name>.name"
    public String func_77653_i(ItemStack stack)
    {
        return I18n.func_135052_a(func_77658_a() + ".name").trim();
    }

    // setMaxStackSize
    public Item func_77625_d(int size)
    {
        this.maxStackSize = size;
        return this;
    }

    // getItemStackLimit
    public int func_77639_j()
    {
        return maxStackSize;
    }

    // setMaxDamage
    public Item func_77656_e(int damage)
    {
        this.maxDamage = damage;
        return this;
    }

    // isDamageable
    public boolean func_77645_m()
    {
        return maxDamage > 0;
    }

    // Forge: max damage of a stack of this item
    public int getMaxDamage(ItemStack stack)
    {
        return maxDamage;
    }

    // Forge: the damage a stack holds
    public int getDamage(ItemStack stack)
    {
        return stack.rawDamage();
    }

    // Forge: the metadata of a stack (its damage value)
    public int getMetadata(ItemStack stack)
    {
        return stack.rawDamage();
    }

    // setCreativeTab; no creative menu here
    public Item func_77637_a(CreativeTabs tab)
    {
        return this;
    }

    // getMaxItemUseDuration
    public int func_77626_a(ItemStack stack)
    {
        return 0;
    }

    // Forge: each tick while a stack of this item is in use, with the count left; nothing by default
    public void onUsingTick(ItemStack stack, EntityLivingBase player, int count)
    {
    }

    // onPlayerStoppedUsing: the use was released with timeLeft ticks left; nothing by default
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entityLiving, int timeLeft)
    {
    }

    // hasEffect: enchanted stacks glint
    public boolean func_77636_d(ItemStack stack)
    {
        return stack.func_77948_v();
    }

    // getRarity: rare when enchanted
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON;
    }

    // Forge: the rarity shown, by default the vanilla one
    public EnumRarity getForgeRarity(ItemStack stack)
    {
        return func_77613_e(stack);
    }

    // onItemRightClick: right-click in the air, PASS with the held stack by default
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    // onItemUse: right-click on a block, PASS by default
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return EnumActionResult.PASS;
    }

    // itemInteractionForEntity: right-click on an entity, false by default
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand)
    {
        return false;
    }

    // addInformation: tooltip lines, none by default
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
    {
    }

    @Override
    public String toString()
    {
        return getRegistryName() != null ? getRegistryName().toString() : func_77658_a();
    }
}
