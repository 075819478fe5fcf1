/*
 * Area spell aimed at non-allies. affectEntity runs once per target: when world.field_72995_K is
 * set it spawns two large explosion rings, at the origin and 20 blocks above it, plus a leyline
 * particle on the target. For a non-null target it then applies a PotionEffect for 120 ticks,
 * plays Sounds.speedup at the caster and the target, and calls world.func_72885_a twice, with 1 at
 * the target and 20 at the origin. applicableForItem allows only the zettai book and scroll.
 */
package pelmetra.zettaimagic.spells.high_magic.fire;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class FlameSoul extends SpellAreaEffect {
	
    public FlameSoul()
    {
        super("zettaimagic", "flame_soul", SpellActions.SUMMON, false);
        this.soundValues(0.7f, 0.5f, 1.2f);
        this.targetAllies(false);
    }

    @Override
	protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target,
			int targetCount, int ticksInUse, SpellModifiers modifiers) {
    	// The rings and the big blast are at the origin, the caster's position when there is one.
    	if (world.field_72995_K) {
    		// These ring particles sit at the origin, not at the target, so three targets stack
    		// three copies in the same place.
    		ParticlePrefab.MagicSizing(world, "magic_explosion_empty", origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, 0, 0, 0, 200, 0, 0, 150, 1, 0, 15, MagicColor.Explosion, MagicColor.Explosion, false);
    		ParticlePrefab.MagicSizing(world, "magic_explosion_empty", origin.field_72450_a, origin.field_72448_b + 20, origin.field_72449_c, 0, 0, 0, 200, 0, 0, 125, 1, 0, 15, MagicColor.Explosion, MagicColor.Explosion, false);
    		ParticlePrefab.MagicStaticStaying(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0,0,0, 40, 0.1f, 3, 1, 0, 10, MagicColor.Explosion, MagicColor.Explosion, false);
    	}
    	
    	if (target != null) {
    		target.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 120));
    		if (caster != null) caster.func_184185_a(Sounds.speedup, 0.5f, 1.2f);
    		target.func_184185_a(Sounds.speedup,  0.5f, 1.2f);
        	world.func_72885_a(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 1, true, false);
        	// This origin call repeats for each target, so three targets mean three calls with 20
        	// at the same point. The caster passed here may be null.
        	world.func_72885_a(caster, origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, 20, true, false);
        	return true;
    	}
    	// Only a null target reports the entity as unaffected.
    	return false;
	}

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
