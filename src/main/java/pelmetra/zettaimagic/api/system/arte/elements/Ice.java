/*
 * Applies frost potion effects and block freezing, chosen by substrings of message. Cast runs a
 * caster-only branch and then an area branch, each limited by the used counter against soulPower.
 * The area branch calls freezeNearbyBlocks once or twice depending on multiplier, and at
 * multiplier 10 or more it also affects nearby living entities. The boolean result reports whether
 * either branch ran.
 */
package pelmetra.zettaimagic.api.system.arte.elements;

import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.util.BlockUtils;
import electroblob.wizardry.util.EntityUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Ice {
	public static boolean Cast(EntityPlayer caster, String message, int multiplier, int soulPower) {
		int used = 0;
		int multiply = 4;
		if(multiplier < 4) multiply = multiplier;
		boolean cast = false;
		if(message.contains("are") && used<soulPower) {
			int duration = 200 * multiplier;
			// At multiplier 2 or less, only 'fraste' does anything here, and it gives frost. Above
			// 2, 'fraste' gives frost_step instead and 'sharum' adds ice_shroud, each lasting
			// 200*multiplier ticks.
			if(multiplier<=2) {
				if(message.contains("fraste"))
				caster.func_70690_d(new PotionEffect(WizardryPotions.frost, duration, multiply));
			}
			else {
				if(message.contains("fraste")) caster.func_70690_d(new PotionEffect(WizardryPotions.frost_step, duration, multiply));
				if(message.contains("sharum")) caster.func_70690_d(new PotionEffect(WizardryPotions.ice_shroud, duration, multiply));
			}
			used++;
			cast = true;
		}
		// 'sharum' contains 'arum', so a message with it also enters this branch whenever
		// soulPower allows.
		if(message.contains("arum") && used < soulPower) {
			int duration = 200 * multiplier;
			BlockPos pos = caster.func_180425_c();
			pos.func_177972_a(EnumFacing.UP);
			World world = caster.func_130014_f_();
			// Both placing and breaking must be allowed at the caster's position; if not, the
			// branch does nothing but still counts as used.
			if(BlockUtils.canPlaceBlock(caster, world, pos) && BlockUtils.canBreakBlock(caster, world, pos)) {
				// Multiplier 4 to 9 freezes with radius 1.5*multiplier, so 4 gives 6.0. Multiplier
				// 10 or more adds a second pass at 3*multiplier (10 gives 15.0, then 30.0) plus
				// the area effects. Multiplier 3 or less only gives the caster frost.
				if(multiplier>3) {
					if(message.contains("frasto"))
					freezeNearbyBlocks(world, 1.5 * multiplier, caster.func_174791_d(), caster);
				    if(multiplier>=10) {
				    	if(message.contains("frasto")) freezeNearbyBlocks(world, 3.0 * multiplier, caster.func_174791_d(), caster);
				    	if(message.contains("applum") || message.contains("applo")) {
				    		List<EntityLivingBase> list = EntityUtils.getEntitiesWithinRadius(3 * multiplier, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, world, EntityLivingBase.class);
				    		for(EntityLivingBase entityLivingBase : list) {
				    			if(entityLivingBase.func_110124_au() != caster.func_110124_au()) {
				    				if(message.contains("fraste"))
										 entityLivingBase.func_70690_d(new PotionEffect(WizardryPotions.frost, duration, multiply));
								    if(message.contains("sharum"))
										 entityLivingBase.func_70690_d(new PotionEffect(WizardryPotions.ice_shroud, duration, multiply));
				    			}
				    		}
				    	}
				    }
				}
			    else caster.func_70690_d(new PotionEffect(WizardryPotions.frost, duration, multiply));
			}
			used++;
			cast = true;
		}
		return cast;
	}
	
	/**
	 * Freezes surface blocks in a square around origin, and does nothing when
	 * EntityUtils.canDamageBlocks refuses.
	 */
	private static void freezeNearbyBlocks(World world, double radius, Vec3d origin, @Nullable EntityLivingBase caster){
        if(EntityUtils.canDamageBlocks(caster, world)){
            // (int)radius truncates, so radius 7.5 scans offsets -7 to 7 on both horizontal axes.
            for(int i = -(int)radius; i <= (int)radius; i++){
                for(int j = -(int)radius; j <= (int)radius; j++){
                    BlockPos pos = new BlockPos(origin).func_177982_a(i, 0, j);
                    // For each column, this searches up to (int)radius blocks for a
                    // solid-or-liquid-to-air surface. A null result means no surface was found,
                    // and the column is skipped.
                    Integer y = BlockUtils.getNearestSurface(world, new BlockPos(pos), EnumFacing.UP, (int)radius, true, BlockUtils.SurfaceCriteria.SOLID_LIQUID_TO_AIR);
                    if(y != null) {
                        pos = new BlockPos(pos.func_177958_n(), y.intValue(), pos.func_177952_p());
                        // The distance includes the height difference to the surface. The roll
                        // nextInt((int)(dist*2)+1) < radius passes with a chance of about
                        // radius/(2*dist+1). For radius 6 at dist 5 it is nextInt(11) < 6, a
                        // chance of 6 in 11, and any dist below 3 always passes; dist must also be
                        // under radius.
                        double dist = origin.func_72438_d(new Vec3d(origin.field_72450_a + i, y.intValue(), origin.field_72449_c + j));
            // The distance check makes blocks near the edge less likely to be frozen.
                        if(y.intValue() != - 1 && world.field_73012_v.nextInt((int)(dist * 2.0) + 1) < radius && dist < radius){
                        	// The block that gets frozen is pos.func_177977_b(), not the surface
                        	// position itself.
                        	if(BlockUtils.canPlaceBlock(caster, world, pos))
                        		BlockUtils.freeze(world, pos.func_177977_b(), true);
                        }
                    }
                }
            }
        }
    }
}
