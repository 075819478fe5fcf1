/*
 * Self-cast spell that toggles two MobEffects on the casting player, applying them for
 * Integer.MAX_VALUE ticks and removing them again on a later cast. Where field_72995_K is set it
 * scatters eight particles and a leyline effect in MagicColor.Holy around the caster; the sound
 * and the effect toggle run regardless, and true is always returned.
 */
package pelmetra.zettaimagic.spells.seals.marks;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;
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

public class HolyMark extends Spell {

    public HolyMark() {
        super("zettaimagic", "mark_holy", SpellActions.IMBUE, false);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticks, SpellModifiers modifs) {

        if (world.field_72995_K) {
            for (int i = 0; i < 8; ++i) {
                // Each particle starts within ±1 block of the caster horizontally; posY is raised
                // by 0.8 here and lowered by 0.8 at the call, netting 0 to 1 block above
                // field_70163_u.
                double posX = caster.field_70165_t + world.field_73012_v.nextDouble() * 2 - 1;
                double posY = caster.field_70163_u + 0.8 + world.field_73012_v.nextDouble();
                double posZ = caster.field_70161_v + world.field_73012_v.nextDouble() * 2 - 1;


                // nextInt's upper bound is exclusive, so lifetimes run from 40 to 70 ticks
                // inclusive.
                int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
                ParticlePrefab.CustomSuperExtended(world, "magic_particle", posX, posY - 0.8, posZ, 0.0F, 0.1F, 0.0F, randLife, 0F, 0.4f + (world.field_73012_v.nextFloat() * 2), 0F, 1F, 0F, 0F, MagicColor.Arcane(), MagicColor.Arcane());
            }

            ParticlePrefab.MagicStatic(world, "leyline", caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0, 0.1f, 0, 40, 0, 5, 1, 0F, -10F, MagicColor.Holy, Color.white, false);
        }
        world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.MASTER, 0.7F, 1F, false);

        // Both effects must be present for removal; with only one active, the else branch
        // reapplies both rather than clearing it.
        if (caster.func_70644_a(MobEffects.field_76429_m) && caster.func_70644_a(MobEffects.field_188423_x)) {
            caster.func_184596_c(MobEffects.field_76429_m);
            caster.func_184596_c(MobEffects.field_188423_x);
        }else{
            // field_76429_m takes amplifier 1, while field_188423_x uses the default from the
            // two-argument constructor.
            caster.func_70690_d(new PotionEffect(MobEffects.field_76429_m, Integer.MAX_VALUE, 1));
            caster.func_70690_d(new PotionEffect(MobEffects.field_188423_x, Integer.MAX_VALUE));
        }
        return true;
    }

    @Override
    public boolean applicableForItem(Item item){
        return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
    }
}
