/*
 * Acts on the off-hand item. When the stack is present and the item passes func_77984_f, a
 * func_77952_i value that differs from func_77958_k is converted to experience and reset to zero.
 * A value equal to func_77958_k instead takes one more point through func_77972_a. Particles and
 * the cast sound come on every call, but the result is true only after a reset, so all other casts
 * report false. Only the zettai book and scroll accept the spell.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class Invertum extends Spell {
    public Invertum() {
        super("zettaimagic", "invertum", SpellActions.THRUST, false);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {

        boolean Ready;

        // Both stacks are read from caster.field_71071_by.field_70458_d. Only stack's emptiness is
        // tested, while item is the one changed.
        ItemStack stack = caster.field_71071_by.field_70458_d.func_184592_cb();
        ItemStack item = caster.field_71071_by.field_70458_d.func_184586_b(EnumHand.OFF_HAND);

        if(!stack.func_190926_b()) {
            if (item.func_77984_f()) {
                // A value of zero also passes, giving no experience and a reset that changes
                // nothing. Damage 7 gives 7 / 8 = 0 points, because the division is integer.
                if (item.func_77952_i() != item.func_77958_k()) {
                    // Experience is granted before the damage is reset, so it is worked out from
                    // the damage removed: damage 64 gives 64 / 8 = 8 points.
                    caster.func_71023_q(item.func_77952_i() / 8);
                    item.func_77964_b(0);
                    Ready = true;
                } else {
                    // Equal values are not reset; the item takes one point and Ready stays false.
                    item.func_77972_a(1, caster);
                    Ready = false;
                }
            } else {
                Ready = false;
            }
        } else {
            Ready = false;
        }

        // The effects below depend only on world.field_72995_K, not on Ready.
        if(world.field_72995_K) {
            for (int i = 0; i < 10; i++) {
                double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0D - 1.0D;
                double y = caster.field_70163_u + 0.1D + world.field_73012_v.nextDouble();
                double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0D - 1.0D;

                ParticlePrefab.CustomColor(world, "magic_particle", x, y, z, 0.0F, 0.1F, 0.0F,   30, 0,  0.4F + world.field_73012_v.nextFloat() * 2, 0, MagicColor.Sorcery, Color.WHITE);
            }

            ParticlePrefab.MagicStatic(world, "magic_repairum", caster.field_70165_t, caster.field_70163_u + 0.1D, caster.field_70161_v, 0.0F, 0.0F, 0.0F,  30, 0,  4F, 1F, 0, (float) Math.random() - 0.5F * 1F, MagicColor.Sorcery, Color.WHITE, false);
            ParticlePrefab.MagicStatic(world, "magic_repairum", caster.field_70165_t, caster.field_70163_u + 0.5D, caster.field_70161_v, 0.0F, 0.0F, 0.0F,  30, 0,  2F, 1F, 0, (float) Math.random() - 0.5F * 1F, MagicColor.Sorcery, Color.WHITE, false);

        }

        // The sound plays on every call, whether or not the item was reset.
        world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast3, SoundCategory.MASTER, 0.7f, 0.8f, false);

        if(Ready)
            return true;
        else
            return false;
    }
    @Override
    public boolean applicableForItem(Item item){
        return (item == ZItems.zettai_book || item == ZItems.zettai_scroll);
    }

}
