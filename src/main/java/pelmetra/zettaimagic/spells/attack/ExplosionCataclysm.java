/*
 * Fires an ExplosionCataclysmMissile whose explosion power, damage and range come from spell
 * properties registered in the constructor, so those three must be declared before cast reads them
 * with getProperty. On the server, cast builds, aims, configures and spawns the missile. On the
 * client, the same call scatters two sets of arcane sparks around the caster and layers three
 * explosion effects on it. A cast sound plays on both sides, and cast always returns true.
 */
package pelmetra.zettaimagic.spells.attack;

import electroblob.wizardry.spell.SpellArrow;
import electroblob.wizardry.util.SpellModifiers;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.api.utils.magic_lib.MagicColors;
import pelmetra.zettaimagic.entity.projectile.ExplosionCataclysmMissile;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class ExplosionCataclysm extends SpellArrow<ExplosionCataclysmMissile> {

	/**
	 * Property key for the missile's explosion power, registered in the constructor and read on
	 * every cast.
	 */
	private static final String EXPLOSION_POWER = "explosion_power";


	public ExplosionCataclysm (String modID, String name, Function<World, ExplosionCataclysmMissile> arrowFactory) {
		super (modID, name, arrowFactory);
		addProperties(EXPLOSION_POWER, DAMAGE, RANGE);
	}

	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		if (!world.field_72995_K) {
			ExplosionCataclysmMissile projectile = arrowFactory.apply(world);
			projectile.aim(caster, calculateVelocity(projectile, modifiers, caster.func_70047_e()-0.1F));
			projectile.damageMultiplier = modifiers.get("potency");
			// The three property values are copied onto the missile as they are; unlike the damage
			// multiplier, they do not depend on the cast's modifiers.
			projectile.explosionPower = getProperty(EXPLOSION_POWER).floatValue();
			projectile.damage = getProperty(DAMAGE).doubleValue();
			projectile.range = getProperty(RANGE).intValue();
			this.addArrowExtras(projectile, caster, modifiers);

			world.func_72838_d(projectile);
		}
		if (world.field_72995_K) {
			// There are 20 wider-spread sparks. Because nextDouble()*3-1 spans 3 blocks, x and z
			// fall in [-1, 2) around the caster. y is 0.7 to 1.7 above the caster's y position,
			// the lifetime value is 50 to 100 and the size is 1 to 1.5.
			for(int i = 0; i < 20; i++){
				double x = caster.field_70165_t + (world.field_73012_v.nextDouble()*3)-1;
				double y = (caster.field_70163_u + 0.7) + world.field_73012_v.nextDouble();
				double z = caster.field_70161_v + (world.field_73012_v.nextDouble()*3)-1;
				// nextInt's upper bound is exclusive, hence the +1 so that 100 can be drawn.
				int randLife=ThreadLocalRandom.current().nextInt(50, 100 + 1);
				Random r = new Random();
				float randomSize = 1 + r.nextFloat() * (1.5f - 1);

				ParticlePrefab.CustomSuperExtended(world, "gener_spark_2", x, y, z,
						((float) Math.random() - 0.5F) * 0.15f, ((float) Math.random() - 0.5F) * 0.15f, ((float) Math.random() - 0.5F) * 0.15f,
						randLife, 0.0F, randomSize, 0.0F, 1.0F, 0.0F, ((float) Math.random()) - 0.5F,
						MagicColors.Arcane(), MagicColors.Arcane());
			}
			// There are 10 more sparks on a tighter [-1, 1) square, with a value of 30 to 80, a
			// size of 1.5 to 2, and a last random argument spread 1.4 times wider than in the
			// first loop.
			for(int i = 0; i < 10; i++){
				double x = caster.field_70165_t + (world.field_73012_v.nextDouble()*2)-1;
				double y = (caster.field_70163_u + 0.7) + world.field_73012_v.nextDouble();
				double z = caster.field_70161_v + (world.field_73012_v.nextDouble()*2)-1;
				int randLife=ThreadLocalRandom.current().nextInt(30, 80 + 1);
				Random r = new Random();
				float randomSize = 1.5f + r.nextFloat() * (2 - 1.5f);
				ParticlePrefab.CustomSuperExtended(world, "gener_spark_3", x, y, z,
						((float) Math.random() - 0.5F) * 0.15f, ((float) Math.random() - 0.5F) * 0.15f, ((float) Math.random() - 0.5F) * 0.15f,
						randLife, 0.0F, randomSize, 0.0F, 1.0F, 0.0F, (((float) Math.random()) - 0.5F) * 1.4f,
						MagicColors.Arcane(), MagicColors.Arcane());
			}

			double x = caster.field_70165_t;
			double y = caster.field_70163_u;
			double z = caster.field_70161_v;
			// Three static effects sit on the caster, the middle one raised 2.5 blocks. Each gets
			// a random value in [-2.5, 2.5) from (random - 0.5) * 5.
			ParticlePrefab.MagicStatic(world, "magic_explosion_empty", x, y, z, 0.0F, 0.0F, 0.0F, 50, 0, 10.0f, 1F, 0.0F, (((float) Math.random()) - 0.5F) * 5,
					MagicColors.Explosion, MagicColors.Explosion, false);
			ParticlePrefab.MagicStatic(world, "magic_explosion", x, y+2.5, z, 0.0F, 0.0F, 0.0F, 50, 0, 10.0f, 1F, 0.0F, (((float) Math.random()) - 0.5F) * 5,
					MagicColors.Explosion, MagicColors.Explosion, false);
			ParticlePrefab.MagicStatic(world, "magic_explosion_empty", x, y, z, 0.0F, 0.0F, 0.0F, 70, 0, 4.0f, 1F, 0.0F, (((float) Math.random()) - 0.5F) * 5,
					MagicColors.Explosion, MagicColors.Explosion, false);
		}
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
