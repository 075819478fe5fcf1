package pelmetra.zettaimagic.spells.high_magic.sorcery;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

/**
 * Area spell that turns gravity around for every non-ally near the caster, throwing them up
 * into the air (the opposite of NaturePressure).
 */
public class GravityInvertation extends SpellAreaEffect {

	public static final String LIFT_STRENGTH = "lift_strength";

	public GravityInvertation()
	{
		super("zettaimagic", "gravity_invertation", SpellActions.SUMMON, false);
		this.targetAllies(false);
		this.addProperties(LIFT_STRENGTH);
	}

	/**
	 * The lift adds to the target's current motion, so a falling target rises less. For example, a
	 * lift of 1.0 with potency 1.2 adds 1.2 upward.
	 */
	@Override
	protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target,
			int targetCount, int ticksInUse, SpellModifiers modifiers) {
		// Upward velocity on top of the target's current motion, scaled by potency.
		target.func_70024_g(0, getProperty(LIFT_STRENGTH).doubleValue() * modifiers.get("potency"), 0);
		target.func_184185_a(Sounds.Spellcast3, 0.5f, 0.6f);
		// Only the particles are limited to the client. The motion and the sound above run on both
		// sides.
		if(world.field_72995_K) ParticlePrefab.MagicStaticStaying(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0, 0.1f, 0, 40, 0, 3, 1, 0, 10, MagicColor.Sorcery, MagicColor.Sorcery, false);
		return true;
	}

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
