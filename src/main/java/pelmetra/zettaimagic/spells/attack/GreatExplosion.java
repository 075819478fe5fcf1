/*
 * Fires a GreatExplosionMissile from the caster. On the server, cast creates the missile, aims it,
 * sets its potency and spawns it. On the client, it spawns a small burst of red-to-orange
 * particles around the caster. A cast sound then plays on both sides, and only the zettai book and
 * scroll accept the spell.
 */
package pelmetra.zettaimagic.spells.attack;

import electroblob.wizardry.spell.SpellArrow;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;
import java.util.function.Function;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.entity.projectile.GreatExplosionMissile;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class GreatExplosion extends SpellArrow<GreatExplosionMissile> {

	public GreatExplosion (String modID, String name, Function<World, GreatExplosionMissile> arrowFactory) {
		super (modID, name, arrowFactory);
	}

	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		if (!world.field_72995_K) {
			GreatExplosionMissile projectile = arrowFactory.apply(world);
			// The launch height passed to calculateVelocity is 0.1 below the caster's eye height.
			projectile.aim(caster, calculateVelocity(projectile, modifiers, caster.func_70047_e()-0.1F));
			projectile.damageMultiplier = modifiers.get("potency");
			this.addArrowExtras(projectile, caster, modifiers);
			world.func_72838_d(projectile);
		}

		if (world.field_72995_K) {

			// Ten particles land in a 2-block square centred on the caster, 0.1 to 1.1 above its y
			// position. Each gets the fixed value 30 and a random value of 0.4 to 2.4 from 0.4 +
			// nextFloat() * 2.
			for (int i = 0; i < (10); ++i)
			{
				double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2 - 1;
				double y = caster.field_70163_u +  0.1 + world.field_73012_v.nextDouble();
				double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2 - 1;
				ParticlePrefab.CustomColor(world, "magic_particle", x, y, z, 0, 0.1F, 0, 30, 0.0F,
						0.4F + world.field_73012_v.nextFloat() * 2, 0, Color.RED, Color.ORANGE);
			}
		}
		// Played after both branches, so server and client each run it.
		world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.PLAYERS, 1F, 2F, false);
		return true;
	}

	@Override
	public boolean canBeCastBy(EntityLiving npc, boolean override)
	{
		return super.canBeCastBy(npc, override);
	}

	@Override
	public boolean applicableForItem(Item item) {
		return (item == ZItems.zettai_book || item == ZItems.zettai_scroll);
	}
}
