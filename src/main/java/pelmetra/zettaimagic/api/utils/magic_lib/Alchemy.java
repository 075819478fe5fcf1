package pelmetra.zettaimagic.api.utils.magic_lib;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

/**
 * Potion helpers.
 */
public class Alchemy {

    /**
     * Gives the target every listed effect with the same duration (in ticks) and amplifier.
     */
    public static void applyPotion(EntityLivingBase target, int duration, int amplifier, Potion... potions) {
        // With no potions given nothing happens. A potion listed twice is applied twice.
        for (Potion potion : potions) {
            target.func_70690_d(new PotionEffect(potion, duration, amplifier));
        }
    }
}
