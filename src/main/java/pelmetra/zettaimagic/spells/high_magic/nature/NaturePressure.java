/*
 * Area spell against non-allies that pins things down. Outside dimensions -1 and 1, each target
 * gets a 320-tick PotionEffect of field_76421_d at amplifier 200 and a func_70024_g(0, -0.5, 0)
 * call. Arrows, throwables and dropped items within the scaled radius of the origin get the same
 * call. That sweep runs once per target, so with three targets every arrow in range receives the
 * call three times. applicableForItem limits the spell to the zettai book and scroll.
 */
package pelmetra.zettaimagic.spells.high_magic.nature;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.SpellAreaEffect;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.SpellModifiers;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class NaturePressure extends SpellAreaEffect {
	
	public NaturePressure()
    {
        super("zettaimagic", "nature_pressure", SpellActions.SUMMON, true);	
        this.targetAllies(false);
    }

    @Override
	protected boolean affectEntity(World world, Vec3d origin, @Nullable EntityLivingBase caster, EntityLivingBase target,
			int targetCount, int ticksInUse, SpellModifiers modifiers) {
    	// Does not work in the Nether (-1) or the End (1)
    	if (world.field_73011_w.getDimension() == -1 || world.field_73011_w.getDimension() == 1) {
    		if (caster instanceof EntityPlayer) ((EntityPlayer)caster).func_146105_b(new TextComponentTranslation("spell.zettaimagic:nature_pressure.wrong_dim"), true);
    		// Only a player caster is told; returning false leaves the target unaffected.
    		return false;
    	}
    	// Amplifier 200 is level 201.
    	target.func_70690_d(new PotionEffect(MobEffects.field_76421_d,  320, 200));
    	target.func_70024_g(0, -0.5, 0);
    	
    	// The radius is the EFFECT_RADIUS property times the blast upgrade modifier, e.g. 5 × 1.25
    	// gives 6.25 blocks around the origin.
    	double radius = getProperty(EFFECT_RADIUS).floatValue() * modifiers.get(WizardryItems.blast_upgrade);
    	
		List<EntityArrow> arrows =  EntityUtils.getEntitiesWithinRadius(radius, origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, world, EntityArrow.class);
		List<EntityThrowable> throwables =  EntityUtils.getEntitiesWithinRadius(radius, origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, world, EntityThrowable.class);
		List<EntityItem> items =  EntityUtils.getEntitiesWithinRadius(radius, origin.field_72450_a, origin.field_72448_b, origin.field_72449_c, world, EntityItem.class);
		// Sorting by squared distance only changes the order; every arrow in range still gets the
		// same call.
		arrows.sort(Comparator.comparingDouble(e -> e.func_70092_e(origin.field_72450_a, origin.field_72448_b, origin.field_72449_c)));
		for(EntityArrow entity : arrows) entity.func_70024_g(0, -0.5, 0);
		for(EntityThrowable entity : throwables) entity.func_70024_g(0, -0.5, 0);
		for(EntityItem entity : items) entity.func_70024_g(0, -0.5, 0);
		// The leyline particle is drawn at the target's position, not at the origin.
		if (world.field_72995_K) ParticlePrefab.MagicStaticStaying(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0,0,0, 2, 0.0f, 3, 1, 0, 0, MagicColor.Nature, MagicColor.Nature, false);
    	// Reaching here always counts the target as affected.
    	return true;
	}	

	@Override
	public boolean applicableForItem(Item item) {
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}
}
