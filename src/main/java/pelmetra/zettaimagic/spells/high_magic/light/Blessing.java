/*
 * Area spell aimed at allies. Each non-null target gets three 1200-tick PotionEffects (60 seconds
 * at 20 ticks per second): field_188423_x at the default amplifier, field_76429_m at 3 and
 * field_76424_c at 2. Targets whose func_70668_bt() is UNDEAD also get func_70015_d(5). The aura
 * sound plays at target and caster, and a holy leyline particle appears when world.field_72995_K
 * is set. Only the zettai book and scroll can hold it.
 */
package pelmetra.zettaimagic.spells.high_magic.light;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class Blessing extends SpellAreaEffect {
	
    public Blessing()
    {
        super("zettaimagic", "blessing", SpellActions.SUMMON, true);
        this.targetAllies(true);
    }

    @Override
	protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target,
			int targetCount, int ticksInUse, SpellModifiers modifiers) {
    	if (target != null) {
    		target.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 1200));
			// Amplifier 3 is level IV, and amplifier 2 on the next line is level III.
			target.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 1200, 3));
			target.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 1200, 2));
			// Only UNDEAD targets reach this call; other allies just get the effects.
			if (target.func_70668_bt() == EnumCreatureAttribute.UNDEAD) target.func_70015_d(5);
			target.func_184185_a(Sounds.aura, 0.1f, 2f);
			if (caster != null) caster.func_184185_a(Sounds.aura, 0.1f, 2f);
			if (world.field_72995_K) ParticlePrefab.MagicStaticStaying(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0,0,0, 2, 0.0f, 3, 1, 0, 0, MagicColor.Holy, Color.white, false);
			return true;
    	}
    	// A null target returns false, so it is not counted as affected.
    	return false;
	}
	

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
