/*
 * Conjuration spell registered as flame_shield that hands WizardryItems.frost_axe to the
 * SpellConjuration base as its item. Its own code only overrides the particles.
 */
package pelmetra.zettaimagic.spells.defence;

import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.SpellConjuration;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class FlameShieldSpell extends SpellConjuration {

	public FlameShieldSpell() {
		super("flame_shield", WizardryItems.frost_axe);
	}

    @Override
    protected void spawnParticles(World world, EntityLivingBase caster, SpellModifiers modifiers){
    	for (int i = 0; i < 10; i++) {
			double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0 - 1.0;
			// Heights span one block, centred 0.5 below caster.field_70163_u plus func_70047_e().
			// x and z stay within one block either side of the caster.
			double y = caster.field_70163_u + caster.func_70047_e() - 0.5 + world.field_73012_v.nextDouble();
			double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0 - 1.0;
	             
			ParticleBuilder.create(ParticleBuilder.Type.SNOW).pos(x,y,z).spawn(world);
		}
    }
}
