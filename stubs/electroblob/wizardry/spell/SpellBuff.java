// Stand-in for Electroblob's Wizardry buff spell: applies its potions to the caster, each from "<potion path>_duration"/"_strength".
package electroblob.wizardry.spell;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class SpellBuff extends Spell
{
    /** Particle colour. */
    protected final float r, g, b;
    /** The potions applied, resolved when cast. */
    protected final List<Supplier<Potion>> effects;

    @SafeVarargs
    public SpellBuff(String modID, String name, float r, float g, float b, Supplier<Potion>... effects)
    {
        super(modID, name, SpellActions.IMBUE, false);
        this.r = r;
        this.g = g;
        this.b = b;
        this.effects = Arrays.asList(effects);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
    {
        if (applyEffects(caster, modifiers) || world.field_72995_K)
        {
            if (world.field_72995_K) spawnParticles(world, caster, modifiers);
            playSound(world, caster, ticksInUse, -1, modifiers);
            return true;
        }
        return false;
    }

    /**
     * Applies every potion to the caster; server side only (the client sees the effects from the server). Each potion
     * lasts property "<potion registry path>_duration" ticks (times the duration upgrade) at amplifier
     * "<path>_strength" (0 = level I), e.g. "speed_duration", "speed_strength". Returns true when applied.
     */
    protected boolean applyEffects(EntityLivingBase caster, SpellModifiers modifiers)
    {
        if (caster == null || caster.field_70170_p.field_72995_K || effects.isEmpty()) return false;
        for (Supplier<Potion> effect : effects)
        {
            Potion potion = effect.get();
            String path = potion.getRegistryName().func_110623_a();
            int duration = (int)(getProperty(path + "_duration").floatValue() * modifiers.get(WizardryItems.duration_upgrade));
            // Potency is ignored here. Wizardry's buff spells raise the amplifier with the potency
            // modifier.
            int amplifier = getProperty(path + "_strength").intValue();
            caster.func_70690_d(new PotionEffect(potion, duration, amplifier));
        }
        return true;
    }

    /** Client: sparkles rising around the caster in the buff's colour. */
    protected void spawnParticles(World world, EntityLivingBase caster, SpellModifiers modifiers)
    {
        for (int i = 0; i < 10; i++)
        {
            double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2 - 1;
            double y = caster.field_70163_u + caster.func_70047_e() - 0.5 + world.field_73012_v.nextDouble();
            double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2 - 1;
            ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, 0.1, 0).clr(r, g, b).spawn(world);
        }
        ParticleBuilder.create(ParticleBuilder.Type.BUFF).entity(caster).clr(r, g, b).spawn(world);
    }
}
