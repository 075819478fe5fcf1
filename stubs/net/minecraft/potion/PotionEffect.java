// Stand-in for Minecraft's potion effect (a potion with duration in ticks and amplifier).
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect
{
    private final Potion potion;
    private int duration;
    private int amplifier;

    public PotionEffect(Potion potion, int duration)
    {
        this(potion, duration, 0);
    }

    public PotionEffect(Potion potion, int duration, int amplifier)
    {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** getPotion */
    public Potion func_188419_a()
    {
        return potion;
    }

    /** getDuration, in ticks */
    public int func_76459_b()
    {
        return duration;
    }

    /** getAmplifier: 0 is level I */
    public int func_76458_c()
    {
        return amplifier;
    }

    /** combine: a higher amplifier wins; at the same amplifier the longer duration wins. */
    public void func_76452_a(PotionEffect other)
    {
        if (other.amplifier > amplifier)
        {
            amplifier = other.amplifier;
            duration = other.duration;
        }
        else if (other.amplifier == amplifier && other.duration > duration)
        {
            duration = other.duration;
        }
    }

    /** onUpdate: acts when ready and counts down one tick; false once expired. */
    public boolean func_76455_a(EntityLivingBase entity)
    {
        if (duration > 0)
        {
            if (potion.func_76397_a(duration, amplifier))
            {
                potion.func_76394_a(entity, amplifier);
            }
            duration--;
        }
        return duration > 0;
    }
}
