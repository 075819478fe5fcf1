// Stand-in for Minecraft's damage source (a damage type with fire/magic/explosion flags).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.world.Explosion;

public class DamageSource
{
    /** on fire */
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
    /** magic */
    public static final DamageSource field_76376_m = new DamageSource("magic").func_82726_p();
    /** wither */
    public static final DamageSource field_82727_n = new DamageSource("wither");

    /** damageType */
    public final String field_76373_n;
    private boolean fireDamage;
    private boolean magicDamage;
    private boolean explosion;

    public DamageSource(String damageType)
    {
        this.field_76373_n = damageType;
    }

    /** causeExplosionDamage */
    public static DamageSource func_94539_a(@Nullable Explosion explosion)
    {
        return new DamageSource("explosion").func_94540_d();
    }

    /** setFireDamage */
    public DamageSource func_76361_j()
    {
        fireDamage = true;
        return this;
    }

    /** isFireDamage */
    public boolean func_76347_k()
    {
        return fireDamage;
    }

    /** setMagicDamage */
    public DamageSource func_82726_p()
    {
        magicDamage = true;
        return this;
    }

    /** setExplosion */
    public DamageSource func_94540_d()
    {
        explosion = true;
        return this;
    }

    @Override
    public String toString()
    {
        return "DamageSource[" + field_76373_n + "]";
    }
}
