// Stand-in for Minecraft's potion (effect type), with the vanilla effects by numeric id.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
    private static final Map<Integer, Potion> BY_ID = new HashMap<>();

    /**
     * Only these sixteen vanilla effects exist here, so any other vanilla id gives null from
     * func_188412_a.
     */
    static
    {
        register(1, "speed", false);
        register(2, "slowness", true);
        register(3, "haste", false);
        register(4, "mining_fatigue", true);
        register(9, "nausea", true);
        register(10, "regeneration", false);
        register(11, "resistance", false);
        register(12, "fire_resistance", false);
        register(13, "water_breathing", false);
        register(15, "blindness", true);
        register(16, "night_vision", false);
        register(18, "weakness", true);
        register(19, "poison", true);
        register(20, "wither", true);
        register(24, "glowing", false);
        register(26, "luck", false);
    }

    private final boolean isBadEffect;

    /** The liquid colour is not kept: the stand-in draws nothing. */
    protected Potion(boolean isBadEffect, int liquidColor)
    {
        this.isBadEffect = isBadEffect;
    }

    private static void register(int id, String name, boolean bad)
    {
        Potion potion = new Potion(bad, 0);
        potion.setRegistryName(new ResourceLocation("minecraft", name));
        BY_ID.put(id, potion);
    }

    /** getPotionById: the vanilla effect with that numeric id, or null. */
    @Nullable
    public static Potion func_188412_a(int id)
    {
        return BY_ID.get(id);
    }

    /** isBadEffect */
    public boolean func_76398_f()
    {
        return isBadEffect;
    }

    /** isReady: regeneration every 50, poison every 25, wither every 40 ticks (halved per amplifier). */
    public boolean func_76397_a(int duration, int amplifier)
    {
        int interval;
        if (this == BY_ID.get(10))
        {
            interval = 50;
        }
        else if (this == BY_ID.get(19))
        {
            interval = 25;
        }
        else if (this == BY_ID.get(20))
        {
            interval = 40;
        }
        else
        {
            return false;
        }
        int k = interval >> amplifier;
        return k <= 0 || duration % k == 0;
    }

    /** performEffect: regeneration heals 1, poison deals 1 magic (not below 1 health), wither deals 1. */
    public void func_76394_a(EntityLivingBase entity, int amplifier)
    {
        if (this == BY_ID.get(10))
        {
            if (entity.func_110143_aJ() < entity.func_110138_aP())
            {
                entity.func_70691_i(1.0F);
            }
        }
        else if (this == BY_ID.get(19))
        {
            if (entity.func_110143_aJ() > 1.0F)
            {
                entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
            }
        }
        else if (this == BY_ID.get(20))
        {
            entity.func_70097_a(DamageSource.field_82727_n, 1.0F);
        }
    }
}
