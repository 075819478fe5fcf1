/*
 * Turns one item of Items.field_151069_bo, found by Carpas.getItemFromPlayer, into one
 * small_mana_flask. The hand swing happens on every cast. Sparkles (when world.field_72995_K is
 * true) and the sound occur only when a stack was found, yet the cast returns true either way.
 * Only the zettai book and scroll accept the spell.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.api.utils.magic_lib.Carpas;

public class ManaFlasking extends Spell {
    public ManaFlasking() {
        super("zettaimagic", "mana_flasking", SpellActions.THRUST, false);
        soundValues(1, 1, 0.4f);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {

        // Turns one glass bottle from the inventory into a small mana flask
        Item item = WizardryItems.small_mana_flask;
        // A null result means no stack was found, so no flask is made and only the hand swing
        // below runs.
        ItemStack stack = Carpas.getItemFromPlayer(caster, Items.field_151069_bo);
        if(stack != null) {
            caster.func_191521_c(new ItemStack(item, 1));
            // The flask is given before the source stack shrinks by one, so a stack of one ends
            // with zero items.
            stack.func_190918_g(1);

            if(world.field_72995_K) {
                for(int i = 0; i < 10; i++) {
                    double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2D - 1D;
                    double y = caster.field_70163_u + 0.5D + world.field_73012_v.nextDouble();
                    double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2D - 1D;

                    ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, 0.1, 0).clr( 0.6f, 0.6f, 1).spawn(world);
                }
            }

            world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast3, SoundCategory.MASTER, 0.7f, 1.2f, false);
        }
        // The swing runs whether or not a flask was made.
        caster.func_184609_a(hand);

        return true;
    }
    @Override
    public boolean applicableForItem(Item item){
        return (item == ZItems.zettai_book || item == ZItems.zettai_scroll);
    }
}
