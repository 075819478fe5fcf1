/*
 * Fires a GrandMagicMissile. The server creates the missile, aims it, sets its potency and spawns
 * it, while the client instead shows one arcane static effect at the caster's position. A magic
 * sound then plays on both sides at pitch 2, and the spell is restricted to the zettai book and
 * scroll.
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
import pelmetra.zettaimagic.entity.projectile.GrandMagicMissile;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class MagicMissileGrand extends SpellArrow<GrandMagicMissile> {

	public MagicMissileGrand (String modID, String name, Function<World, GrandMagicMissile> arrowFactory) {
		super (modID, name, arrowFactory);
	}

	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		if (!world.field_72995_K) {
			GrandMagicMissile projectile = arrowFactory.apply(world);
			// calculateVelocity is given a launch height 0.1 below the caster's eye.
			projectile.aim(caster, calculateVelocity(projectile, modifiers, caster.func_70047_e()-0.1F));
			projectile.damageMultiplier = modifiers.get("potency");
			this.addArrowExtras(projectile, caster, modifiers);
			world.func_72838_d(projectile);
		}else{
			ParticlePrefab.MagicStatic(world, "magic_explosion_empty", caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, 0.0F, 0.0F, 0.0F, 60, 0, 5.0f, 1F, 0.0F, 20.0F,
					MagicColor.Arcane(), MagicColor.Arcane(), false);
		}
		// Outside both branches, so server and client each play it.
		world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Magic, SoundCategory.PLAYERS, 1F, 2F, false);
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
