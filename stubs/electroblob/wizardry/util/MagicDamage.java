// Stand-in for Electroblob's Wizardry magic damage (the damage source of magic projectiles; who is immune to an element).
package electroblob.wizardry.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;

public class MagicDamage extends DamageSource
{
    public enum DamageType
    {
        MAGIC, FIRE, FROST
    }

    public MagicDamage(String name)
    {
        super(name);
    }

    /** Damage dealt by a magic projectile or construct on behalf of its caster (credited to the caster). */
    public static MagicDamage causeIndirectMagicDamage(@Nullable Entity magic, @Nullable Entity caster, DamageType type)
    {
        // Ignores all arguments, so no source entity, unlike Wizardry, which keeps both.
        return new MagicDamage("indirect_wizardry_magic");
    }

    /** Fire: fire-immune entities and those under fire resistance. Other types: nobody is immune here. */
    public static boolean isEntityImmune(DamageType type, Entity entity)
    {
        if (entity == null)
        {
            return false;
        }
        if (type == DamageType.FIRE)
        {
            return entity.func_70045_F() || (entity instanceof EntityLivingBase
                    && ((EntityLivingBase)entity).func_70644_a(MobEffects.field_76426_n));
        }
        return false;
    }
}
