/*
 * Applies potion effects and magic light blocks chosen by substrings of message, in three
 * branches. The first works on the caster, the second on the caster and optionally on nearby
 * living entities, and a wide area branch affects only others. The first two are limited by the
 * used counter against soulPower. The third checks the counter but neither advances it nor sets
 * the result. multiplier scales durations and radii, and the light blocks' timers depend on the
 * caster's charm_light artefact.
 */
package pelmetra.zettaimagic.api.system.arte.elements;

import electroblob.wizardry.item.ItemArtefact;
import electroblob.wizardry.registry.WizardryBlocks;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.tileentity.TileEntityTimer;
import electroblob.wizardry.util.EntityUtils;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class Lato {
	public static boolean Cast(EntityPlayer caster, String message, int multiplier, int soulPower) {
		boolean cast = false;
		World world = caster.func_130014_f_();
		int multiply = 4;
		if(multiplier < 4) multiply = multiplier;
		// radius is 2*multiplier, so multiplier 3 gives 6. The 'arum' area uses it directly, and
		// 'aluru' adds 15 to it.
		int radius = 2 * multiplier;
		int used = 0;
		if(message.contains("are") && used < soulPower) {
			int duration = 240 * multiplier;
			// Only at multiplier 2 or less does the caster get this fixed effect. It lasts
			// 120*multiplier ticks rather than the 240*multiplier of the word-selected effects
			// below.
			if(multiplier<=2)
				caster.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 120 * multiplier, multiply));
			if(message.contains("seru"))
				caster.func_70690_d(new PotionEffect(MobEffects.field_188423_x, duration, multiply));
			if(message.contains("orom"))
				caster.func_70690_d(new PotionEffect(MobEffects.field_76439_r, duration, multiply));
			if(message.contains("halo"))
				caster.func_70690_d(new PotionEffect(MobEffects.field_76428_l, duration, multiply));
			if(message.contains("defendi"))
				caster.func_70690_d(new PotionEffect(MobEffects.field_76429_m, duration, multiply));
			if(message.contains("latere")) {
				world.func_175656_a(caster.func_180425_c(), WizardryBlocks.magic_light.func_176223_P());
				// The timer is set only when the tile entity at that position is a
				// TileEntityTimer. The lifetime is -1 while the caster's charm_light artefact is
				// active, and 120*multiplier otherwise, which is 360 for multiplier 3.
				if(world.func_175625_s(caster.func_180425_c()) instanceof TileEntityTimer) {
					int lifetime = ItemArtefact.isArtefactActive(caster, WizardryItems.charm_light) ? -1 : (int) (120.0F * multiplier);
	                ((TileEntityTimer)world.func_175625_s(caster.func_180425_c())).setLifetime(lifetime);
				}
			}
			used++;
			cast = true;
		}
		if(message.contains("arum") && used < soulPower) {
			int duration = 120 * multiplier;
			// Below multiplier 5 the caster gets this effect for 120*multiplier ticks, whether or
			// not any area word is present.
			if(multiplier<5)
			caster.func_70690_d(new PotionEffect(MobEffects.field_76437_t, duration, multiply));
			// Area targets are the living entities within radius, minus the caster by the
			// func_110124_au comparison. 'latere' repeats the light-and-timer step at each
			// target's position, with the lifetime still taken from the caster's artefact.
			if(message.contains("applum") || message.contains("applo")) {
				List<EntityLivingBase> list = EntityUtils.getEntitiesWithinRadius(radius, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, caster.func_130014_f_(), EntityLivingBase.class);
				for(EntityLivingBase entityLivingBase : list) {
					if(entityLivingBase.func_110124_au() != caster.func_110124_au()) {
						if(message.contains("seru")) 
							entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76439_r, duration, multiply));
						if(message.contains("halo")) 
							entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76428_l, duration, multiply));
						if(message.contains("defendi"))
							entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76429_m, duration, multiply));
						if(message.contains("latere")) {
							world.func_175656_a(entityLivingBase.func_180425_c(), WizardryBlocks.magic_light.func_176223_P());
							if(world.func_175625_s(entityLivingBase.func_180425_c()) instanceof TileEntityTimer) {
								int lifetime = ItemArtefact.isArtefactActive(caster, WizardryItems.charm_light) ? -1 : (int) (120.0F * multiplier);
				                ((TileEntityTimer)world.func_175625_s(entityLivingBase.func_180425_c())).setLifetime(lifetime);
							}
						}		  			
					}
				}
			}
			used++;
			cast = true;
		}
		// This branch neither increments used nor sets cast. A message that reaches only this
		// branch makes Cast return false even though effects were applied.
		if(message.contains("aluru") && used < soulPower) {
			int duration = 120 * multiplier;
			
			if(message.contains("applum") || message.contains("applo")) {
				// The search radius is 15 + 2*multiplier, which is 21 for multiplier 3, and the
				// effects last 120*multiplier ticks.
				List<EntityLivingBase> list = EntityUtils.getEntitiesWithinRadius(15 + radius, caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, caster.func_130014_f_(), EntityLivingBase.class);
				for(EntityLivingBase entityLivingBase : list) {
					if(entityLivingBase.func_110124_au() != caster.func_110124_au()) {
						if(message.contains("seru")) 
							entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76439_r, duration, multiply));
						if(message.contains("halo")) 
							entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76428_l, duration, multiply));
						if(message.contains("defendi"))
							entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76429_m, duration, multiply));
						if(message.contains("latere")) {
							world.func_175656_a(entityLivingBase.func_180425_c(), WizardryBlocks.magic_light.func_176223_P());
							if(world.func_175625_s(entityLivingBase.func_180425_c()) instanceof TileEntityTimer) {
								int lifetime = ItemArtefact.isArtefactActive(caster, WizardryItems.charm_light) ? -1 : (int) (120.0F * multiplier);
				                ((TileEntityTimer)world.func_175625_s(entityLivingBase.func_180425_c())).setLifetime(lifetime);
							}
						}	  			
					}
				}
			}
		}
		
		return cast;
	}
}
