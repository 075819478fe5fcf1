/*
 * Ray spell that toggles WizardryPotions.fear on a living target that is undead or has
 * func_110143_aJ below 15. Living targets that do not qualify still get the particles and
 * Sounds.Spellcast3, while blocks, liquids and misses do nothing, and casting is limited to the
 * two ZItems items.
 */
package pelmetra.zettaimagic.spells.seals;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryPotions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class SealOfDread extends SpellRay {

	public SealOfDread(){
		super("zettaimagic", "seal_dread", SpellActions.POINT, false);
		hitLiquids = false;
	}

	@Override
	protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers){

		if(target instanceof EntityLivingBase){
			EntityLivingBase targ = (EntityLivingBase)target;

			// Undead qualify at any value; others need func_110143_aJ() strictly under 15, so 14.5
			// qualifies and 15.0 does not.
			if(targ.func_70668_bt().equals(EnumCreatureAttribute.UNDEAD) || targ.func_110143_aJ() < 15f){
				// Unlike SealOfConfusion this effect is finite: a hit applies 600 ticks at
				// amplifier 2, and a hit while it is still active removes it early.
				if(!targ.func_70644_a(WizardryPotions.fear)){
					targ.func_70690_d(new PotionEffect(WizardryPotions.fear, 600, 2));
				}else{
					targ.func_184596_c(WizardryPotions.fear);
				}
			}
			// Only the particle burst is gated on field_72995_K; the fear toggle and both sounds
			// run whatever its value.
			if(world.field_72995_K){
				ParticlePrefab.MagicStatic(world, "leyline", target.field_70165_t, target.field_70163_u, target.field_70161_v, 0, 0.1f, 0, 40, 0, 5, 1, 0F, -10F, MagicColor.Arcane(), MagicColor.Arcane(), false);
			}
			target.func_184185_a(Sounds.Spellcast3, 0.5f, 1.5f);
			if(caster != null)caster.func_184185_a(Sounds.Spellcast3, 0.5f, 1.5f);
		}

		return true;
	}

	@Override
	protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
		return false;
	}

	@Override
	protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
		return false;
	}

	@Override
	public boolean applicableForItem(Item item){
		return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
	}

}
