/*
 * Gambles on refilling a mana-storing item held in the casting hand. Each cast makes a new Random,
 * and five of the six rolls only show the loss message, sparkles, a sound and a hand swing. On a
 * roll of 1, an IManaStoringItem in the hand gains up to 550 mana, capped at its capacity. The
 * mana is written only when world.field_72995_K is false, and a buff particle, a message and
 * sounds follow. Every path returns true, so the cast counts as done even when mana is lost or the
 * hand holds no such item. The mod id, name and action are supplied by whoever constructs it.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.IManaStoringItem;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;

public class ManaAwakening extends Spell {
    public ManaAwakening(String modID, String name, EnumAction action, boolean isContinuous) {
        super(modID, name, action, isContinuous);
        soundValues(1, 1, 0.4f);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        // Five in six casts fail and only show the effect
        Random rand = new Random();
        // nextInt(6) gives 0 to 5, and only 1 reaches the refill branch.
        int n = rand.nextInt(6);
        if (n != 1) {
            playSound(world, caster, ticksInUse, -1, modifiers);
            caster.func_146105_b(new TextComponentString("§4You lost Mana..."), true);
            caster.func_184609_a(hand);

            // These sparkles run without the world.field_72995_K check that guards those in the
            // refill branch.
            for(int i = 0; i < 10; i++) {
                double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2D - 1D;
                double y = caster.field_70163_u + 0.5D + world.field_73012_v.nextDouble();
                double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2D - 1D;

                ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, 0.1, 0).clr( 0.6f, 0.6f, 1).spawn(world);
            }

            world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast1, SoundCategory.PLAYERS, 0.7f, 1.1f, false);

            return true;
        }else{
            // A held item that is not an IManaStoringItem gets no refill, message or effect, yet
            // the cast still returns true.
            if(caster.func_184586_b(hand).func_77973_b() instanceof IManaStoringItem){
                IManaStoringItem item = (IManaStoringItem)caster.func_184586_b(hand).func_77973_b();
                ItemStack itemstack = caster.func_184586_b(hand);

                if(!world.field_72995_K) {
                    int maxn = 550;
                    int newmana = item.getMana(itemstack) + maxn;
                    // Example: 800 stored with capacity 1000 gives 1350, which is clamped to 1000.
                    // With 300 stored the sum is 850, which is written as is.
                    if (newmana > item.getManaCapacity(itemstack)) {
                        item.setMana(itemstack, item.getManaCapacity(itemstack));
                    } else {
                        item.setMana(itemstack, newmana);
                    }
                }

                playSound(world, caster, ticksInUse, -1, modifiers);

                // The buff particle, message and sound below run on both sides, unlike the mana
                // write above.
                ParticleBuilder.create(ParticleBuilder.Type.BUFF).entity(caster).clr(0.0F, 0.9372549F, 1.0F).spawn(world);
                caster.func_146105_b(new TextComponentString("§bYou feel like mana goes into your tool!"), true);

                if(world.field_72995_K) {
                    for (int i = 0; i < 10; i++) {
                        double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2D - 1D;
                        double y = caster.field_70163_u + 0.5D + world.field_73012_v.nextDouble();
                        double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2D - 1D;

                        ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, 0.1, 0).clr( 0.6f, 0.6f, 1).spawn(world);
                    }
                }

                world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.MASTER, 0.5f, 1.4f, false);

                caster.func_184609_a(hand);

                return true;
            } else {
                return true;
            }
        }
    }

    @Override
    public boolean applicableForItem(Item item) {
        return (item == ZItems.zettai_book || item == ZItems.zettai_scroll);
    }
}
