/*
 * Two-step summoning item whose state lives in the stack's NBT under the key "summon". A sneaking
 * player whose stack has no NBT binds it by using it on one of two blocks. On
 * Blocks.field_150465_bP the picked stack's damage selects a kind through initSummon, and on
 * Blocks.field_150392_bi the kind is always "slime". Using a bound stack on any block then spawns
 * that creature above it on the server through summon, which removes one item. The tooltip and
 * glint read the same key.
 */
package pelmetra.zettaimagic.items.magic_pacts;

import electroblob.wizardry.entity.living.EntitySkeletonMinion;
import electroblob.wizardry.entity.living.EntityWitherSkeletonMinion;
import electroblob.wizardry.entity.living.EntityZombieMinion;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZettaiTabs;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.api.utils.magic_lib.Aterna;

public class SummoningContract extends Item {

	public SummoningContract() {
		this.func_77655_b("pact_contract");
		this.setRegistryName("pact_summon");
        this.func_77625_d(16);
        this.func_77637_a(ZettaiTabs.MagicMaterials);
	}
    public int func_77626_a(ItemStack stack)
    {
        return 40;
    }

	@SuppressWarnings("deprecation")
	public EnumActionResult func_180614_a(EntityPlayer caster, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		
		ItemStack itemStack = caster.func_184586_b(hand);
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		
		// Existing NBT or not sneaking leads into the summon branch. Only a sneaking player whose
		// stack has no NBT at all reaches the binding branch below.
		if(itemStack.func_77978_p() != null || !caster.func_70093_af())
		{
			if(itemStack.func_77978_p() == null || !itemStack.func_77978_p().func_74764_b("summon"))
				return EnumActionResult.PASS;
			NBTTagCompound nbt = itemStack.func_77978_p();
			String summon = nbt.func_74779_i("summon");
			
			// Kinds are matched with contains in the order zombie, skeleton, wither, slime. The
			// binding code stores exactly these words, so each stored value hits its own case, and
			// a value matching none falls through to the final PASS.
			if(summon.contains("zombie"))
			{
				if(!world.field_72995_K)
				summon(itemStack, caster, world, pos, "zombie");
				// Cooldown and SUCCESS happen on both sides, but only the server spawns and
				// consumes the item.
				caster.func_184811_cZ().func_185145_a(this, 20);
				return EnumActionResult.SUCCESS;
			}
			if(summon.contains("skeleton"))
			{
				if(!world.field_72995_K)
				summon(itemStack, caster, world, pos, "skeleton");
				caster.func_184811_cZ().func_185145_a(this, 20);
				return EnumActionResult.SUCCESS;
			}
			if(summon.contains("wither"))
			{
				if(!world.field_72995_K)
				summon(itemStack, caster, world, pos, "wither");
				caster.func_184811_cZ().func_185145_a(this, 20);
				return EnumActionResult.SUCCESS;
			}
			if(summon.contains("slime"))
			{
				if(!world.field_72995_K)
				summon(itemStack, caster, world, pos, "slime");
				caster.func_184811_cZ().func_185145_a(this, 20);
				return EnumActionResult.SUCCESS;
			}
		} else 
			if(block == Blocks.field_150465_bP)
			{
				// The stack this block yields for the position carries the variant in its item
				// damage, read here as i.
				ItemStack skull = block.func_185473_a(world, pos, state);
				int i = skull.func_77960_j();
				// Damage values 0, 1 and 2 map to skeleton, wither and zombie in initSummon. Any
				// other value returns PASS without binding.
				if(i != 0 && i != 1 && i != 2) return EnumActionResult.PASS;
				if(!world.field_72995_K)
				{
					// Aterna.message runs only on the server, while the NBT below is written on
					// both sides.
					Aterna.message(caster, Sounds.dark_aura, TextFormatting.GRAY + "" + TextFormatting.ITALIC + net.minecraft.util.text.translation.I18n.func_74838_a("item.pact_contract.undead"));
				}
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74778_a("summon", initSummon(i, skull, caster, hand));
				// A fresh compound replaces any earlier one. Binding then still ends in the PASS
				// at the bottom.
				itemStack.func_77982_d(nbt);
			}else if(block == Blocks.field_150392_bi){
				if(!world.field_72995_K)
				{
					Aterna.message(caster, Sounds.dark_aura, TextFormatting.GREEN + "" + TextFormatting.ITALIC + net.minecraft.util.text.translation.I18n.func_74838_a("item.pact_contract.slime_queen"));
				}
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74778_a("summon", "slime");
				itemStack.func_77982_d(nbt);
			}
		return EnumActionResult.PASS;	
	}
	/**
	 * Turns an item damage into a kind name: 0 gives skeleton, 1 wither, 2 or 3 zombie, and
	 * anything else an empty string. The caller only passes 0, 1 or 2, so the empty result is
	 * never stored from there.
	 */
	private static String initSummon(int i, ItemStack itemStack, EntityPlayer player, EnumHand hand)
	{
		String to_summon = "";
		
		if(i == 0)
		{
			to_summon = "skeleton";
		}
		if(i == 1)
		{
			to_summon = "wither";
		}
		if(i == 2 || i == 3)
		{
			to_summon = "zombie";
		}
		return to_summon;
	}
	
	/**
	 * Spawns one creature of the named kind over pos and removes one item only when a known kind
	 * spawned. An unknown name spawns nothing and leaves the stack intact.
	 */
	private static void summon(ItemStack itemStack, EntityPlayer caster, World world, BlockPos pos, String spawn)
	{
		boolean spawned = false;
		
		if(spawn.equals("zombie"))
		{
			EntityZombieMinion entity = new EntityZombieMinion(world);
			// The offsets centre the entity on the block column, half a block above the used
			// block's top: pos (10, 64, -3) gives (10.5, 65.5, -2.5).
			entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.5D, pos.func_177952_p() + 0.5D);
			entity.func_184201_a(EntityEquipmentSlot.MAINHAND	, new ItemStack(Items.field_151040_l));
			entity.func_184201_a(EntityEquipmentSlot.CHEST		, new ItemStack(Items.field_151030_Z));
			entity.func_184201_a(EntityEquipmentSlot.HEAD		, new ItemStack(Items.field_151020_U));
			// The owner is the caster's persistent ID and lifetime -1 is passed, as for the
			// skeleton and wither minions below.
			entity.setOwnerId(caster.getPersistentID());
			entity.setLifetime(-1);
			world.func_72838_d(entity);
			spawned = true;
		}
		if(spawn.equals("skeleton"))
		{
			EntitySkeletonMinion entity = new EntitySkeletonMinion(world);
			entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.5D, pos.func_177952_p() + 0.5D);
			
			// nextInt(2) gives 0 or 1, so each main-hand item is chosen half the time.
			int r = new Random().nextInt(2);
			if(r == 0)
			{
				entity.func_184201_a(EntityEquipmentSlot.MAINHAND	, new ItemStack(Items.field_151031_f));
			}else
			{
				entity.func_184201_a(EntityEquipmentSlot.MAINHAND	, new ItemStack(Items.field_151040_l));
			}
			
			entity.func_184201_a(EntityEquipmentSlot.CHEST	, new ItemStack(Items.field_151023_V));
			entity.func_184201_a(EntityEquipmentSlot.HEAD	, new ItemStack(Items.field_151020_U));
			entity.setOwnerId(caster.getPersistentID());
			entity.setLifetime(-1);	
			world.func_72838_d(entity);
			spawned = true;
		}
		if(spawn.equals("wither"))
		{
			EntityWitherSkeletonMinion entity = new EntityWitherSkeletonMinion(world);
			entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.5D, pos.func_177952_p() + 0.5D);
			entity.func_184201_a(EntityEquipmentSlot.MAINHAND	, new ItemStack(Items.field_151040_l));
			entity.func_184201_a(EntityEquipmentSlot.CHEST	, new ItemStack(Items.field_151030_Z));
			entity.func_184201_a(EntityEquipmentSlot.HEAD	, new ItemStack(Items.field_151020_U));
			entity.setOwnerId(caster.getPersistentID());
			entity.setLifetime(-1);
			world.func_72838_d(entity);
			spawned = true;
		}
		
		if(spawn.equals("slime"))
		{
			// Re-create the slime until a small one comes out
			EntitySlime entity = new EntitySlime(world);
			while(!entity.func_189101_db())
				entity = new EntitySlime(world);
			// Unlike the three minions, the slime gets no owner, lifetime or equipment.
			entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.5D, pos.func_177952_p() + 0.5D);
			
			world.func_72838_d(entity);
			spawned = true;
		}
		
		if(spawned == true)
			itemStack.func_190918_g(1);
	}
	/**
	 * Shows a generic hint for a stack with no NBT and nothing for NBT without the key. Otherwise
	 * it adds one line for each exact kind name, with the slime line in green instead of gray.
	 */
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        if(stack.func_77978_p() == null)
        {
        	tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + I18n.func_135052_a("item.pact_contract.summon"));
        	return;
        }
        if(!stack.func_77978_p().func_74764_b("summon")) return;
        
        String summon = stack.func_77978_p().func_74779_i("summon");
        if(summon.equals("zombie"))
        tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + I18n.func_135052_a("item.pact_contract.zombie"));
        if(summon.equals("skeleton"))
        tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + I18n.func_135052_a("item.pact_contract.skeleton"));
        if(summon.equals("wither"))
        tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GRAY + I18n.func_135052_a("item.pact_contract.wither"));
        if(summon.equals("slime"))
        tooltip.add(TextFormatting.ITALIC + "" + TextFormatting.GREEN + I18n.func_135052_a("item.pact_contract.slime"));
        
    }
	
	/**
	 * Glint marks exactly the bound stacks, those whose NBT holds the summon key.
	 */
	public boolean func_77636_d(ItemStack stack)
	{
		return stack.func_77978_p() != null && stack.func_77978_p().func_74764_b("summon");
	}
	public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.EPIC;
    }
}
