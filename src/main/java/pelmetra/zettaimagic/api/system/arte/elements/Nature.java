/*
 * Applies potion effects chosen by substrings of message, first to the caster and then to nearby
 * living entities. Each branch is limited by the used counter against soulPower. Durations are
 * 240*multiplier ticks, and the amplifier is multiplier capped at 4.
 */
package pelmetra.zettaimagic.api.system.arte.elements;

import electroblob.wizardry.util.EntityUtils;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;

public class Nature {
	public static boolean Cast(EntityPlayer caster, String message, int multiplier, int soulPower) {
		boolean cast = false;
		int multiply = 4;
		if(multiplier < 4) multiply = multiplier;
		int used = 0;
		if(message.contains("are") && used < soulPower) {
			int duration = 240 * multiplier;
			if(message.contains("nu"))
			caster.func_70690_d(new PotionEffect(MobEffects.field_76424_c, duration, multiply));
			// The else pairs with this combined test. So multiplier 1 always gets the second
			// effect, multiplier 2 or 3 gets neither, and multiplier 4 or more gets the first only
			// when 'haste' is present.
			if(multiplier>=4 && message.contains("haste"))
			   caster.func_70690_d(new PotionEffect(MobEffects.field_76422_e, duration, multiply));
		   else if (multiplier<2) 
			   caster.func_70690_d(new PotionEffect(MobEffects.field_76419_f, duration, multiply));
			used++;
			cast = true;
		}
		if(message.contains("arum") && used < soulPower) {
			int duration = 240 * multiplier;
			if(message.contains("applum") || message.contains("applo")) {
				// The radius uses the capped multiply, so it stops growing at 8: multiplier 10
				// still searches a radius of 8. 'hatos' applies only above multiplier 3.
				List<EntityLivingBase> list = EntityUtils.getEntitiesWithinRadius(2*multiply, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, caster.func_130014_f_(), EntityLivingBase.class);
				for(EntityLivingBase entityLivingBase : list) {
					if(entityLivingBase.func_110124_au() != caster.func_110124_au()) {
						if(message.contains("poiso"))
						entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76436_u, duration, multiply));
						if(multiplier > 3)
						if(message.contains("hatos"))
						entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76421_d, duration, multiply));
					}
				}
			}
			used++;
			cast = true;
		}		
		return cast;
	}

}
