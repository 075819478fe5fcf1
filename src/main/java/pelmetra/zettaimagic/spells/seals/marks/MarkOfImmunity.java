/*
 * Self-cast spell that toggles four MobEffects on the casting player: all are applied for
 * Integer.MAX_VALUE ticks, and a later cast removes them only if all four are still active. It
 * shares HolyMark's particle scatter and Sounds.Spellcast2 but uses MagicColor.Arcane for the
 * leyline effect, and the particles appear only where field_72995_K is set.
 */
package pelmetra.zettaimagic.spells.seals.marks;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class MarkOfImmunity extends Spell {

    public MarkOfImmunity() {
        super("zettaimagic", "mark_of_immunity", SpellActions.IMBUE, false);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticks, SpellModifiers modifs) {

        if (world.field_72995_K) {
            for (int i = 0; i < 8; ++i) {
                // Same spread as HolyMark: ±1 block horizontally and, after the -0.8 at the call,
                // 0 to 1 block above field_70163_u.
                double posX = caster.field_70165_t + world.field_73012_v.nextDouble() * 2 - 1;
                double posY = caster.field_70163_u + 0.8 + world.field_73012_v.nextDouble();
                double posZ = caster.field_70161_v + world.field_73012_v.nextDouble() * 2 - 1;


                // Lifetime falls in 40..70 ticks inclusive; the scale argument ranges from 0.4 up
                // to but not including 2.4.
                int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
                ParticlePrefab.CustomSuperExtended(world, "magic_particle", posX, posY - 0.8, posZ, 0.0F, 0.1F, 0.0F, randLife, 0F, 0.4f + (world.field_73012_v.nextFloat() * 2), 0F, 1F, 0F, 0F, MagicColor.Arcane(), MagicColor.Arcane());
            }

            ParticlePrefab.MagicStatic(world, "leyline", caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0.1f, 0, 40, 0, 5, 1, 0F, -10F, MagicColor.Arcane(), MagicColor.Arcane(), false);
        }
        world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.MASTER, 0.7F, 1F, false);

        // Removal needs all four: if any one has worn off or been cleared, the else branch
        // reapplies all four instead, so a player holding three of them gets the full set back
        // rather than losing it.
        if (caster.func_70644_a(MobEffects.field_76429_m) && caster.func_70644_a(MobEffects.field_76419_f) && caster.func_70644_a(MobEffects.field_76427_o) && caster.func_70644_a(MobEffects.field_76426_n)) {
            caster.func_184596_c(MobEffects.field_76429_m);
            caster.func_184596_c(MobEffects.field_76427_o);
            caster.func_184596_c(MobEffects.field_76426_n);
            caster.func_184596_c(MobEffects.field_76419_f);
        }else{
            caster.func_70690_d(new PotionEffect(MobEffects.field_76429_m, Integer.MAX_VALUE));
            caster.func_70690_d(new PotionEffect(MobEffects.field_76427_o, Integer.MAX_VALUE));
            caster.func_70690_d(new PotionEffect(MobEffects.field_76426_n, Integer.MAX_VALUE));
            // Only field_76419_f takes amplifier 1; the other three use the default from the
            // two-argument constructor.
            caster.func_70690_d(new PotionEffect(MobEffects.field_76419_f, Integer.MAX_VALUE, 1));
        }
        return true;
    }

    @Override
    public boolean applicableForItem(Item item){
        return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
    }
}
