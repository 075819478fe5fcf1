// Stand-in for Minecraft's damage source (a damage type with a fire flag).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.world.Explosion;

public class DamageSource
{
    /** on fire */
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76361_j();
    /** magic */
    public static final DamageSource field_76376_m = new DamageSource("magic");
    /** wither */
    public static final DamageSource field_82727_n = new DamageSource("wither");

    private boolean fireDamage;

    /**
     * The type name is dropped; Minecraft keeps it as the damage type.
     */
    public DamageSource(String damageType)
    {
    }

    /** causeExplosionDamage */
    public static DamageSource func_94539_a(@Nullable Explosion explosion)
    {
        return new DamageSource("explosion");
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
}
