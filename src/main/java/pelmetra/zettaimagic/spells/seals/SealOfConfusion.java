/*
 * Ray spell that toggles long-lasting potion effects on a living target: each hit adds
 * MobEffects.field_76431_k if it is absent or strips it if present, and undead targets also gain
 * or lose a second pair of effects. Blocks, liquids and misses are ignored, particles show only
 * where field_72995_K is set, and Sounds.Spellcast3 plays at both target and caster.
 */
package pelmetra.zettaimagic.spells.seals;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.api.utils.magic_lib.MagicColors;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class SealOfConfusion extends SpellRay {
	
	public SealOfConfusion(){
		super("zettaimagic", "seal_confusion", SpellActions.POINT, false);
		// Liquids do not count as hits for this ray.
		hitLiquids = false;
	}

	@Override
	protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers){

		if(target instanceof EntityLivingBase){
			EntityLivingBase mob = (EntityLivingBase)target;

			// Acts as a switch: a first hit applies amplifier 2 for Integer.MAX_VALUE ticks, and a
			// second hit on the same mob removes it.
			if(!mob.func_70644_a(MobEffects.field_76431_k)){
				mob.func_70690_d(new PotionEffect(MobEffects.field_76431_k, Integer.MAX_VALUE, 2));
			}else{
				mob.func_184596_c(MobEffects.field_76431_k);
			}
			if(mob.func_70668_bt().equals(EnumCreatureAttribute.UNDEAD)){
				// The pair is added only when neither effect is present; if either one is, both
				// are removed, so an undead mob holding only field_76421_d ends up with neither.
				if(!mob.func_70644_a(MobEffects.field_76440_q) && !mob.func_70644_a(MobEffects.field_76421_d)){
					mob.func_70690_d(new PotionEffect(MobEffects.field_76440_q, Integer.MAX_VALUE, 2));
					mob.func_70690_d(new PotionEffect(MobEffects.field_76421_d, Integer.MAX_VALUE, 1));
				}else{
					mob.func_184596_c(MobEffects.field_76440_q);
					mob.func_184596_c(MobEffects.field_76421_d);
				}
			}
			// Only the particle burst depends on field_72995_K; the effect toggles above and the
			// sounds below run whatever its value.
			if(world.field_72995_K){
				ParticlePrefab.MagicStatic(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0, 0.1f, 0, 40, 0, 5, 1, 0F, -10F, MagicColors.Darkness, Color.BLACK, false);
			}
			target.func_184185_a(Sounds.Spellcast3, 0.5f, 1.5f);
			if(caster != null)caster.func_184185_a(Sounds.Spellcast3, 0.5f, 1.5f);
		}

		// True is returned for every entity hit, including non-living ones that received nothing.
		return true;
	}

	@Override
	protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
		return false;
	}

	@Override
	protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
		return false;
	}

	@Override
	public boolean applicableForItem(Item item){
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}

}
