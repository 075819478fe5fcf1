/*
 * Fires an ExplosionMissile. The constructor passes the projectile factory to SpellArrow, and cast
 * builds, aims and spawns one missile on the server, then plays a cast sound on both sides. The
 * spell is offered only on the zettai book and scroll items.
 */
package pelmetra.zettaimagic.spells.attack;

import electroblob.wizardry.spell.SpellArrow;
import electroblob.wizardry.util.SpellModifiers;

import java.util.function.Function;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.entity.projectile.ExplosionMissile;

public class Explosion extends SpellArrow<ExplosionMissile> {

	public Explosion (String modID, String name, Function<World, ExplosionMissile> arrowFactory) {
		super (modID, name, arrowFactory);
	}

	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		if (!world.field_72995_K) {
			ExplosionMissile projectile = arrowFactory.apply(world);
			// calculateVelocity gets a launch height 0.1 below the caster's eye height, so the
			// missile leaves just under eye level.
			projectile.aim(caster, calculateVelocity(projectile, modifiers, caster.func_70047_e()-0.1F));
			// The potency value from the cast's modifiers is stored on the missile as its damage
			// multiplier.
			projectile.damageMultiplier = modifiers.get("potency");
			this.addArrowExtras(projectile, caster, modifiers);
			world.func_72838_d(projectile);
		}
		// This sits outside the server check so the casting client hears it too, at volume 1 and
		// pitch 2.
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
