// Stand-in for Minecraft's potion holder (the effects the mod uses, by their vanilla ids).
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects
{
    public static final Potion field_76424_c = Potion.func_188412_a(1);   // speed
    public static final Potion field_76421_d = Potion.func_188412_a(2);   // slowness
    public static final Potion field_76422_e = Potion.func_188412_a(3);   // haste
    public static final Potion field_76419_f = Potion.func_188412_a(4);   // mining fatigue
    public static final Potion field_76431_k = Potion.func_188412_a(9);   // nausea
    public static final Potion field_76428_l = Potion.func_188412_a(10);  // regeneration
    public static final Potion field_76429_m = Potion.func_188412_a(11);  // resistance
    public static final Potion field_76426_n = Potion.func_188412_a(12);  // fire resistance
    public static final Potion field_76427_o = Potion.func_188412_a(13);  // water breathing
    public static final Potion field_76440_q = Potion.func_188412_a(15);  // blindness
    public static final Potion field_76439_r = Potion.func_188412_a(16);  // night vision
    public static final Potion field_76437_t = Potion.func_188412_a(18);  // weakness
    public static final Potion field_76436_u = Potion.func_188412_a(19);  // poison
    public static final Potion field_82731_v = Potion.func_188412_a(20);  // wither
    public static final Potion field_188423_x = Potion.func_188412_a(24); // glowing
    public static final Potion field_188425_z = Potion.func_188412_a(26); // luck
}
