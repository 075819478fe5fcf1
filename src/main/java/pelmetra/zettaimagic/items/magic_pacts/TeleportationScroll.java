package pelmetra.zettaimagic.items.magic_pacts;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelmetra.zettaimagic.api.system.ZettaiTabs;
import pelmetra.zettaimagic.api.utils.magic_lib.MagicColors;
import pelmetra.zettaimagic.api.utils.magic_lib.Randomise;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class TeleportationScroll extends Item
{
	
    public TeleportationScroll()
	{
      this.setUnlocalizedName("pact_contract.teleport_name");

      this.setRegistryName("pact_teleport");
      this.setMaxStackSize(16);
      this.setCreativeTab(ZettaiTabs.MagicMaterials);
	}
	
    @Override
    public int getMaxItemUseDuration(ItemStack stack)
    {
        return 40;
    }

    @Override
    public EnumActionResult onItemUse(EntityPlayer caster, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemStack = caster.getHeldItem(hand);
        // Binding only happens on a stack with no tag at all, so a bound scroll can never be
        // rebound. The tag is per stack, so sneak-using a stack of 16 binds all 16 at once.
        if (caster.isSneaking() && itemStack.getTagCompound() == null)
        {
            // The tag, cooldown and message are applied on the server only. The client still
            // returns SUCCESS so both sides agree the use was consumed.
            if(!world.isRemote){
                NBTTagCompound nbt = new NBTTagCompound();
                // Block coordinates are stored as doubles. A player standing at x 10.7 records
                // 10.0, so the teleport lands on the block corner.
                BlockPos position = caster.getPosition();
                nbt.setBoolean("bound", true);
                nbt.setDouble("x", position.getX());
                nbt.setDouble("y", position.getY());
                nbt.setDouble("z", position.getZ());
                // The dimension id is stored so the right-click handler can refuse a teleport from
                // another dimension.
                nbt.setInteger("id", world.provider.getDimension());
                itemStack.setTagCompound(nbt);
                // 20 ticks is one second before the scroll can be used again.
                caster.getCooldownTracker().setCooldown(this, 20);
                TextComponentTranslation message = new TextComponentTranslation("item.pact_contract.teleportation_reg");
                message.getStyle().setItalic(true);
                message.getStyle().setColor(TextFormatting.GRAY);
                caster.sendMessage(message);
            }

            return (EnumActionResult.SUCCESS);
        } else {
            // Non-sneaking use, or use on a scroll that already has a tag, passes so
            // onItemRightClick can handle it.
            return (EnumActionResult.PASS);
        }
    }
    @Override
    public ActionResult<ItemStack> onItemRightClick(World world, EntityPlayer caster, EnumHand hand)
    {
        ItemStack itemStack = caster.getHeldItem(hand);
        // Sneaking is reserved for binding through onItemUse, so right-clicking the air while
        // sneaking does nothing.
        if (caster.isSneaking()) {
            return new ActionResult(EnumActionResult.PASS, itemStack);
        }
        NBTTagCompound compound = itemStack.getTagCompound();
        // An unbound scroll with no tag has nothing to teleport to.
        if (compound == null) {
            return new ActionResult(EnumActionResult.PASS, itemStack);
        }
        // getBoolean returns false when the key is absent, so a tag without "bound" falls through
        // to PASS.
        if (compound.getBoolean("bound")){
            // A missing "id" reads as 0, so such a tag only matches dimension 0.
            if (compound.getInteger("id") == world.provider.getDimension()) {
                caster.playSound(SoundEvents.ENTITY_ENDERMEN_TELEPORT, 1, 1);

                if (world.isRemote){
                    ParticlePrefab.MagicStatic(world, "leyline", caster.posX, caster.posY, caster.posZ, 0, 0, 0, 60, 0, 3, 1, 0, Randomise.Float(-1, 1), MagicColors.Sorcery, MagicColors.Sorcery, false);
                }
                // Only the server moves the player. setPositionAndUpdate sends the new position to
                // the client.
                if(!world.isRemote){
                    caster.setPositionAndUpdate(compound.getDouble("x"), compound.getDouble("y"), compound.getDouble("z"));
                }
                if (world.isRemote){
                    ParticlePrefab.MagicStatic(world, "leyline", caster.posX, caster.posY, caster.posZ, 0, 0, 0, 60, 0, 3, 1, 0, Randomise.Float(-1, 1), MagicColors.Sorcery, MagicColors.Sorcery, false);
                }

                caster.playSound(SoundEvents.ENTITY_ENDERMEN_TELEPORT, 1, 1);
                // Each successful teleport consumes one scroll from the stack. The remaining
                // scrolls keep the same binding.
                itemStack.shrink(1);
                caster.getCooldownTracker().setCooldown(this, 20);
                return new ActionResult(EnumActionResult.SUCCESS, itemStack);
            } else {
                if (!world.isRemote){
                    TextComponentTranslation message = new TextComponentTranslation("item.pact_contract.wrong_dim");
                    message.getStyle().setItalic(true);
                    message.getStyle().setColor(TextFormatting.GRAY);
                    caster.sendMessage(message);
                }
                // FAIL in the wrong dimension keeps the scroll and sets no cooldown.
                return new ActionResult(EnumActionResult.FAIL, itemStack);
            }
        } else {
            return new ActionResult(EnumActionResult.PASS, itemStack);
        }
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // An unbound scroll shows only the usage hint.
        if (stack.getTagCompound() == null){
            tooltip.add(TextFormatting.ITALIC +""+ TextFormatting.GRAY + I18n.format("item.pact_contract.teleport"));
        }else if (stack.getTagCompound().hasKey("bound")){
            NBTTagCompound nbt =  stack.getTagCompound();
            tooltip.add(TextFormatting.ITALIC +""+ TextFormatting.LIGHT_PURPLE + I18n.format("item.pact_contract.teleport2"));
            tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + "x: " + nbt.getDouble("x"));
            tooltip.add(TextFormatting.ITALIC +  ""+ TextFormatting.GRAY +"y: " + nbt.getDouble("y"));
            tooltip.add(TextFormatting.ITALIC +""+ TextFormatting.GRAY + "z: " + nbt.getDouble("z"));
        }
    }


    @Override
    public boolean hasEffect(ItemStack stack)
    {
        // The enchantment glint marks a scroll that has been bound.
        return stack.getTagCompound() != null && stack.getTagCompound().hasKey("bound");
    }

    @Override
    public EnumRarity getRarity(ItemStack stack)
    {
        return EnumRarity.EPIC;
    }

}
