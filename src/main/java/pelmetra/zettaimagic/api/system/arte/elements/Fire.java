/*
 * Applies spell effects picked out of message by substring matching. Cast runs up to two branches,
 * and a counter capped by soulPower gates each one. The first branch affects only the caster. The
 * second can set off an explosion at the caster's block position through one of two private
 * helpers, and can apply effects to nearby living entities. multiplier scales durations, radii and
 * explosion power, and the result tells whether any branch ran.
 */
package pelmetra.zettaimagic.api.system.arte.elements;

import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.util.BlockUtils;
import electroblob.wizardry.util.EntityUtils;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Fire {
	public static boolean Cast(EntityPlayer caster, String message, int multiplier, int soulPower) {
		int used = 0;
		// multiply is multiplier capped at 4 and serves as the effect amplifier; for example,
		// multiplier 6 gives 4 and multiplier 2 gives 2.
		int multiply = 4;
		if(multiplier < 4) multiply = multiplier;
		boolean cast = false;
		// used starts at 0 and each branch increments it. So soulPower 1 lets only the first
		// matching branch run, and soulPower 0 or less makes Cast return false with no effect.
		if(message.contains("are") && used<soulPower) {
			int duration = 200 * multiplier;
			if(multiplier<=2) {
				caster.func_70015_d(5 * multiplier);
			}else caster.func_70690_d(new PotionEffect(MobEffects.field_76426_n, duration, multiply));
			used++;
			cast = true;
		}
		if(message.contains("arum") && used < soulPower) {
			BlockPos pos = caster.func_180425_c();
			int duration = 120 * multiplier;
			World world = caster.func_130014_f_();
			// The explosion and the low-multiplier fallback need both placing and breaking to be
			// allowed at the caster's position. The area effects below run either way, and the
			// branch still counts as used.
			if(BlockUtils.canPlaceBlock(caster, world, pos) && BlockUtils.canBreakBlock(caster, world, pos)) {
			     if (multiplier > 2) {
			    	 caster.func_184224_h(true); //the caster is invulnerable while the explosion goes off
			    	if(message.contains("flameri")) {
			    		// Power is multiplier*2, so multiplier 3 gives 6.0. If both words are
			    		// present, both explosions go off while the caster is invulnerable.
			    		FlameExplosion(caster, world, pos, multiplier*2);
			    	}
			    	if(message.contains("explado")) {
			    		GreatExplosion(caster, world, pos, multiplier*2);
			    	}
			    	caster.func_184224_h(false);
			     }else  caster.func_70015_d(3 * multiplier);  	
			}
			if(message.contains("applum") || message.contains("applo")) {
				List<EntityLivingBase> list = EntityUtils.getEntitiesWithinRadius(3 * multiplier, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, world, EntityLivingBase.class);
				for(EntityLivingBase entityLivingBase : list) {
					if(entityLivingBase.func_110124_au() != caster.func_110124_au()) {
						 // 'faremi' contains 'fare', so it triggers both effects. 'fare' also
						 // contains 'are', so the same message matches the first branch too.
						 if(message.contains("fare"))
							 entityLivingBase.func_70690_d(new PotionEffect(WizardryPotions.fireskin, duration, multiply));
						if(message.contains("faremi"))
							 entityLivingBase.func_70015_d(3 * multiplier);
					}
				}
			}
			used++;
			cast = true;
		}		
		return cast;
	}
	
	/**
	 * The two helpers call the same world method and differ only in the order of the two boolean
	 * flags.
	 */
	private static void FlameExplosion(EntityPlayer caster, World world, BlockPos pos, float power) {
		world.func_72885_a(caster, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), power, true, false);
	}
	private static void GreatExplosion(EntityPlayer caster, World world, BlockPos pos, float power) {
		world.func_72885_a(caster, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), power, false, true);
	}
}
