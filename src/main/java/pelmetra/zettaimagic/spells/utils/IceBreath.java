/*
 * Gives the caster an upward push on every cast call, scaled by potency, and surrounds them with
 * icy particles when world.field_72995_K is true. Only the zettai book and scroll accept the
 * spell.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class IceBreath extends Spell {

    public IceBreath() {
        super("zettaimagic", "ice_breath", SpellActions.POINT_DOWN, true);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        if(world.field_72995_K){
            for (int i = 0; i < 4; i++) {
                double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0D - 1.0D;
                double y = caster.field_70163_u + 0.8D + world.field_73012_v.nextDouble();
                double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0D - 1.0D;
                // Lifetime is drawn from 40 to 70 inclusive, because nextInt excludes its upper
                // bound of 71.
                int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
                // The y passed here subtracts the 0.8 added above, so particles start between the
                // caster's y and one block higher.
                ParticlePrefab.CustomSuperExtended(world, "magic_particle", x, y - 0.8D, z, 0.0F, 0.1F, 0.0F,  randLife, 0, 0.4F + world.field_73012_v.nextFloat() * 2, 0, 1.0F, 0, 0, MagicColor.Icy, Color.CYAN);
            }

        }

        caster.func_70066_B();
        // This runs on both sides; a potency modifier of 1.5 gives 0.1 × 1.5 = 0.15 upward per
        // call.
        caster.func_70024_g(0.0D, 0.1F * modifiers.get("potency"), 0.0D);

        return true;
    }
    @Override
    public boolean applicableForItem(Item item){
        return (item == ZItems.zettai_book || item == ZItems.zettai_scroll);
    }

}
