/*
 * Drives a continuous cosmetic effect: only while world.field_72995_K is true, each cast call
 * spawns four arcane particles around the caster. The instance field timer spaces out a heavier
 * burst of two explosion-ring particles plus a sound. One timer exists per ManaBurn object, so
 * every caster going through the same instance counts down the same value. applicableForItem
 * limits the spell to the zettai book and scroll.
 */
package pelmetra.zettaimagic.spells.cosmetic;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class ManaBurn extends Spell {
	
	// Ticks left until the next burst of explosion particles and sound
	private int timer = 0;
	
    public ManaBurn()
    {
        super("zettaimagic", "mana_burn", SpellActions.SUMMON, true);
    }

    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers){
    	if (world.field_72995_K) {
    		for (int i = 0; i < 4; i++) {
    	    	double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0 - 1.0;
    			double y = caster.field_70163_u + 0.8 + world.field_73012_v.nextDouble();
    			double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0 - 1.0;
    			// The upper bound 71 is exclusive, so lifetimes range from 40 to 70.
    			int randLife = ThreadLocalRandom.current().nextInt(40, 71);
    			ParticlePrefab.CustomSuperExtended(world, "magic_particle", x, y - 0.8, z, 0, 0.1f,
    					0.0f,
    					randLife, 0, 0.4f + world.field_73012_v.nextFloat() * 2F,
    					0, 1, 0, 0, MagicColor.Arcane(), MagicColor.Arcane());
    		}
    		// Trace from 0: this call fires and sets 40, the next 40 calls count down to 0, and
    		// the 42nd call fires again, so one burst happens every 41 calls.
    		if (timer == 0) {
    			double x = caster.field_70165_t;
    			double y = caster.field_70163_u + 0.8;
    			double z = caster.field_70161_v;
    			
    			ParticlePrefab.MagicStatic(world, "magic_explosion_empty", x, y, z, 0, 0, 0, 60, 0, 4f, 1, 0, 0, MagicColor.Arcane(), MagicColor.Arcane(), false);
    			ParticlePrefab.MagicStatic(world, "magic_explosion_empty", x, y - 0.8, z, 0, 0, 0, 60, 0, 2.3f, 1, 0, 0, MagicColor.Arcane(), MagicColor.Arcane(), false);
    			timer = 40;
    			
    			world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.MASTER, 0.7f, 1f, false);
    		}
    		else timer--;
    	}
    	
        // Returns true on both sides, so the cast is never reported as failed.
        return true;
    }

    @Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
