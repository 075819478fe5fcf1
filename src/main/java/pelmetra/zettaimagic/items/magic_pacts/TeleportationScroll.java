/*
 * Implements a consumable scroll that stores a return point and later moves its holder there.
 * Using it on a block while func_70093_af holds and the stack has no NBT compound writes the
 * caster's block position and dimension id into a new compound. Right-clicking otherwise reads
 * that compound back and checks the dimension. It then moves the caster on the side where
 * field_72995_K is false and shrinks the stack by one. The tooltip and glint read the same
 * compound.
 */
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
	
    /**
     * The tag is written to the whole stack, so all scrolls stacked together (up to 16) share one
     * destination.
     */
    public TeleportationScroll()
	{
      this.func_77655_b("pact_contract.teleport_name");

      this.setRegistryName("pact_teleport");
      this.func_77625_d(16);
      this.func_77637_a(ZettaiTabs.MagicMaterials);
	}
	
    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 40;
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer caster, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemStack = caster.func_184586_b(hand);
        // Binding happens only once: the null-compound test fails as soon as any compound exists,
        // and nothing here removes it, so a bound scroll cannot be re-bound through this path.
        if (caster.func_70093_af() && itemStack.func_77978_p() == null)
        {
            // Only the side where field_72995_K is false writes the tag and sends the chat line,
            // but both sides return SUCCESS so they agree on the result.
            if(!world.field_72995_K){
                NBTTagCompound nbt = new NBTTagCompound();
                // The caster's own position is stored, not the clicked pos. Integer coordinates
                // become doubles, so a caster at block (10, 64, -3) is bound to 10.0, 64.0, -3.0
                // and later lands on that block's corner rather than its centre.
                BlockPos position = caster.func_180425_c();
                nbt.func_74757_a("bound", true);
                nbt.func_74780_a("x", position.func_177958_n());
                nbt.func_74780_a("y", position.func_177956_o());
                nbt.func_74780_a("z", position.func_177952_p());
                // The dimension id is compared at use time, so a teleport never crosses
                // dimensions.
                nbt.func_74768_a("id", world.field_73011_w.getDimension());
                itemStack.func_77982_d(nbt);
                caster.func_184811_cZ().func_185145_a(this, 20);
                TextComponentTranslation message = new TextComponentTranslation("item.pact_contract.teleportation_reg");
                message.func_150256_b().func_150217_b(true);
                message.func_150256_b().func_150238_a(TextFormatting.GRAY);
                caster.func_145747_a(message);
            }

            return (EnumActionResult.SUCCESS);
        } else {
            return (EnumActionResult.PASS);
        }
    }
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer caster, EnumHand hand)
    {
        ItemStack itemStack = caster.func_184586_b(hand);
        // While func_70093_af holds, air use passes, which leaves that state for binding through
        // the block-use method above.
        if (caster.func_70093_af()) {
            return new ActionResult(EnumActionResult.PASS, itemStack);
        }
        NBTTagCompound compound = itemStack.func_77978_p();
        if (compound == null) {
            return new ActionResult(EnumActionResult.PASS, itemStack);
        }
        // A compound without bound reads as false and passes, just like an unbound scroll.
        if (compound.func_74767_n("bound")){
            if (compound.func_74762_e("id") == world.field_73011_w.getDimension()) {
                caster.func_184185_a(SoundEvents.field_187534_aX, 1, 1);

                // Both particle bursts run only on the client and read the caster's client
                // position, which this method does not change between them, so they appear at the
                // same spot.
                if (world.field_72995_K){
                    ParticlePrefab.MagicStatic(world, "leyline", caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 60, 0, 3, 1, 0, Randomise.Float(-1, 1), MagicColors.Sorcery, MagicColors.Sorcery, false);
                }
                if(!world.field_72995_K){
                    caster.func_70634_a(compound.func_74769_h("x"), compound.func_74769_h("y"), compound.func_74769_h("z"));
                }
                if (world.field_72995_K){
                    ParticlePrefab.MagicStatic(world, "leyline", caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0, 0, 60, 0, 3, 1, 0, Randomise.Float(-1, 1), MagicColors.Sorcery, MagicColors.Sorcery, false);
                }

                caster.func_184185_a(SoundEvents.field_187534_aX, 1, 1);
                // One scroll is used up on both sides: a stack of 16 becomes 15 and keeps its
                // compound, so the rest stay bound to the same point. The same 20 cooldown as
                // binding is then set.
                itemStack.func_190918_g(1);
                caster.func_184811_cZ().func_185145_a(this, 20);
                return new ActionResult(EnumActionResult.SUCCESS, itemStack);
            } else {
                if (!world.field_72995_K){
                    TextComponentTranslation message = new TextComponentTranslation("item.pact_contract.wrong_dim");
                    message.func_150256_b().func_150217_b(true);
                    message.func_150256_b().func_150238_a(TextFormatting.GRAY);
                    caster.func_145747_a(message);
                }
                // A wrong dimension returns FAIL on both sides, but only the server sends the
                // wrong_dim message, so the player sees it once.
                return new ActionResult(EnumActionResult.FAIL, itemStack);
            }
        } else {
            return new ActionResult(EnumActionResult.PASS, itemStack);
        }
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // Unbound stacks show the plain description, and a compound that lacks bound shows nothing
        // extra. Coordinates print as doubles, e.g. "x: 10.0".
        if (stack.func_77978_p() == null){
            tooltip.add(TextFormatting.ITALIC +""+ TextFormatting.GRAY + I18n.func_135052_a("item.pact_contract.teleport"));
        }else if (stack.func_77978_p().func_74764_b("bound")){
            NBTTagCompound nbt =  stack.func_77978_p();
            tooltip.add(TextFormatting.ITALIC +""+ TextFormatting.LIGHT_PURPLE + I18n.func_135052_a("item.pact_contract.teleport2"));
            tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + "x: " + nbt.func_74769_h("x"));
            tooltip.add(TextFormatting.ITALIC +  ""+ TextFormatting.GRAY +"y: " + nbt.func_74769_h("y"));
            tooltip.add(TextFormatting.ITALIC +""+ TextFormatting.GRAY + "z: " + nbt.func_74769_h("z"));
        }
    }


    @Override
    public boolean func_77636_d(ItemStack stack)
    {
        // The glint depends on bound being present, not on its value, which matches the tooltip's
        // test.
        return stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("bound");
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        // Every stack reports EPIC, bound or not.
        return EnumRarity.EPIC;
    }

}
