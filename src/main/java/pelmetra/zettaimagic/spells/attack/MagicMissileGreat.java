/*
 * Fires a GreatMagicMissile with no extra effects. cast spawns the aimed missile on the server
 * only, with the potency modifier as its damage multiplier, then plays a magic sound at pitch 1.8
 * on both sides. applicableForItem limits the spell to the zettai book and scroll, and canBeCastBy
 * defers to SpellArrow.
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
import pelmetra.zettaimagic.entity.projectile.GreatMagicMissile;

public class MagicMissileGreat extends SpellArrow<GreatMagicMissile> {

	public MagicMissileGreat (String modID, String name, Function<World, GreatMagicMissile> arrowFactory) {
		super (modID, name, arrowFactory);
	}

	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		if (!world.field_72995_K) {
			GreatMagicMissile projectile = arrowFactory.apply(world);
			// The launch height passed to calculateVelocity is 0.1 below the caster's eye.
			projectile.aim(caster, calculateVelocity(projectile, modifiers, caster.func_70047_e()-0.1F));
			projectile.damageMultiplier = modifiers.get("potency");
			this.addArrowExtras(projectile, caster, modifiers);
			world.func_72838_d(projectile);
		}
		// Pitch 1.8 sits between MagicMissileP's 1.6 and MagicMissileGrand's 2.
		world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Magic, SoundCategory.PLAYERS, 1F, 1.8F, false);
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
