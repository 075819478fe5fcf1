/*
 * An area spell where SpellAreaEffect calls affectEntity for each non-ally near the caster. Each
 * target takes magic damage scaled by potency, is set alight for three seconds, and hears a
 * thunder sound; on the client a circle and a column of flashes appear. The cast override wraps
 * the base cast and switches the world's weather to a thunderstorm when that cast reports success,
 * the thunder_rage_rain config is on, and it runs on the server.
 */
package pelmetra.zettaimagic.spells.high_magic.thunder;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

import pelmetra.zettaimagic.api.system.Configs;
import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

/**
 * Area spell that strikes every non-ally around the caster with thunder (magic damage and fire).
 * With the thunder_rage_rain config on, a successful cast also starts a thunderstorm.
 */
public class ThunderRage extends SpellAreaEffect {

	public ThunderRage()
	{
		super("zettaimagic", "thunder_rage", SpellActions.SUMMON, false);
		this.targetAllies(false);
		this.addProperties(DAMAGE);
	}

	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		// The base cast runs first; its result decides both the weather change and what this
		// method returns.
		boolean struck = super.cast(world, caster, hand, ticksInUse, modifiers);
		if(struck && Configs.ZettaiMagicConfig.thunder_rage_rain && !world.field_72995_K) {
			// Same weather switch as RainApproach, with thunder on.
			WorldInfo worldinfo = world.func_72912_H();
			// Zeroing the clear-weather time lets the rain and thunder timers below take over;
			// 1200 ticks is one minute at 20 ticks a second.
			worldinfo.func_176142_i(0);
			worldinfo.func_76080_g(1200);
			worldinfo.func_76090_f(1200);
			worldinfo.func_76084_b(true);
			worldinfo.func_76069_a(true);
		}
		return struck;
	}

	@Override
	protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target,
			int targetCount, int ticksInUse, SpellModifiers modifiers) {
		target.func_70097_a(DamageSource.field_76376_m, getProperty(DAMAGE).floatValue() * modifiers.get("potency"));
		// Burn length is fixed at 3 seconds and does not use the duration upgrade.
		target.func_70015_d(3);
		target.func_184185_a(Sounds.Spellcast3, 1.0f, 0.5f);
		if(world.field_72995_K) {
			ParticlePrefab.MagicStaticStaying(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0, 0, 0, 20, 0, 3, 1, 0, 10, MagicColor.Thunder, Color.white, false);
			// A column of flashes from the sky down to the target.
			for(int i = 0; i < 10; i++) {
				// Ten flashes one block apart, from the target's feet up to nine blocks above it.
				ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(target.field_70165_t, target.field_70163_u + i, target.field_70161_v).clr(0.6f, 0.7f, 1f).spawn(world);
			}
		}
		return true;
	}

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
