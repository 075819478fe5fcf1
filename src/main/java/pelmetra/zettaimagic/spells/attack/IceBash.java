/*
 * Casts an ice ray. SpellRay traces it and calls back into onEntityHit, onBlockHit or onMiss, and
 * each of these can freeze a patch of ground through freezeNearbyBlocks. Entity and block hits
 * also drop ICE_SHARDS Wizardry ice shards from about 3 blocks above the hit point and, on the
 * client, draw an ice circle through Mage. spawnParticle supplies the white cloud trail along the
 * ray, and the spell is limited to the zettai book and scroll.
 */
package pelmetra.zettaimagic.spells.attack;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.projectile.EntityIceShard;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.BlockUtils;
import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.Mage;
import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;

public class IceBash extends SpellRay {

	public static final String ICE_SHARDS = "ice_shards";

	public IceBash() {

		super("zettaimagic", "ice_bash", SpellActions.POINT, false);

		// Registers EFFECT_RADIUS and ICE_SHARDS, the shard count read below.
		addProperties(EFFECT_RADIUS, ICE_SHARDS);

	}

	@Override
	protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers){
		// The sounds and the freezing apply only to living targets, but the shards below are
		// spawned for any entity hit.
		if(target instanceof EntityLivingBase){
			if(caster != null) world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.spellbind, SoundCategory.MASTER, 0.5F, 1.0F, true);
			target.func_184185_a(Sounds.spellbind, 0.5F, 1.0F);
			// Freezing needs the caster to be allowed to place a block at the target's position,
			// yet the frozen patch is centred on the ray origin, not the target.
			if(!world.field_72995_K && BlockUtils.canPlaceBlock(caster, world, target.func_180425_c())){
				freezeNearbyBlocks(world, origin, caster, modifiers);
			}
		}
		if(!world.field_72995_K){
			Random rand = new Random();
			// The property is read on each loop check, and a count of 0 or less spawns no shards.
			// Each shard starts within half a block of the target horizontally and 2.5 to 3.5
			// blocks above it. Its velocity is 0.8 times the horizontal offset and 1.1 times the
			// vertical one, so it scatters away from the centre.
			for (int i = 0; i < getProperty(ICE_SHARDS).intValue(); i++) {
				double dx = rand.nextDouble() - 0.5;
				double dy = rand.nextDouble() - 0.5;
				double dz = rand.nextDouble() - 0.5;
				EntityIceShard iceshard = new EntityIceShard(world);
				iceshard.func_70107_b(target.field_70165_t + dx, target.field_70163_u + dy + 3,target.field_70161_v + dz);
				iceshard.field_70159_w = dx * 0.8;
				iceshard.field_70181_x = dy * 1.1;
				iceshard.field_70179_y = dz * 0.8;
				iceshard.setCaster(caster);
				iceshard.damageMultiplier = 5;
				world.func_72838_d(iceshard);
			}

		}else{
			Mage.CircleCreate(Element.ICE, world, target.func_180425_c());
		}
		return true;
	}

	@Override
	protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers){
		if(!world.field_72995_K && EntityUtils.canDamageBlocks(caster, world)){
			freezeNearbyBlocks(world, origin, caster, modifiers);
			if(caster != null) caster.func_184185_a(Sounds.spellbind, 0.5F, 1.0F);
			Random rand = new Random();
			// Block hits use the block's corner coordinates and a velocity three times the offset,
			// so these shards scatter harder than on entity hits. All of this is skipped when the
			// caster may not damage blocks.
			for (int i = 0; i < getProperty(ICE_SHARDS).intValue(); i++) {
				double dx = rand.nextDouble() - 0.5;
				double dy = rand.nextDouble() - 0.5;
				double dz = rand.nextDouble() - 0.5;
				EntityIceShard iceshard = new EntityIceShard(world);
				iceshard.func_70107_b(pos.func_177958_n() + dx, pos.func_177956_o() + dy + 3,pos.func_177952_p() + dz);
				iceshard.field_70159_w = dx * 3;
				iceshard.field_70181_x = dy * 3;
				iceshard.field_70179_y = dz * 3;
				iceshard.setCaster(caster);
				iceshard.damageMultiplier = 5;
				world.func_72838_d(iceshard);
			}
		}

		if(world.field_72995_K){
			Mage.CircleCreate(Element.ICE, world, pos);
		}
		return true;
	}

	@Override
	protected boolean onMiss(World world, EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers){
		if(!world.field_72995_K && EntityUtils.canDamageBlocks(caster, world)){
			freezeNearbyBlocks(world, origin, caster, modifiers);
		}
		return true;
	}

	// It's a separate method because it is common to all three possible hit situations
	private void freezeNearbyBlocks(World world, Vec3d origin, @Nullable EntityLivingBase caster, SpellModifiers modifiers){
		if(!world.field_72995_K && EntityUtils.canDamageBlocks(caster, world)){
			// The radius is EFFECT_RADIUS times the blast upgrade modifier. For example, 3 × 1.5 =
			// 4.5 scans columns -4 to 4 on both x and z, a 9×9 square.
			double radius = getProperty(EFFECT_RADIUS).floatValue() * modifiers.get(WizardryItems.blast_upgrade);
			for(int i = -(int)radius; i <= (int)radius; i++){
				for(int j = -(int)radius; j <= (int)radius; j++){
					BlockPos pos = new BlockPos(origin).func_177982_a(i, 0, j);

					// Finds the surface of this column; closer columns are more likely to be frozen

					Integer y = BlockUtils.getNearestSurface(world, new BlockPos(pos), EnumFacing.UP, (int)radius, true, BlockUtils.SurfaceCriteria.SOLID_LIQUID_TO_AIR);

					if(y != null){

						pos = new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());	// No this isn't redundant, y has to be the exact surface level

						double dist = origin.func_72438_d(new Vec3d(origin.field_72450_a + i, y, origin.field_72449_c + j));

						// A column freezes when nextInt(2·dist + 1) is below the radius. With
						// radius 4.5, a column at distance 1 always passes (values 0–2), while one
						// at distance 4 passes for 0–4 out of 0–8, about 5 in 9. Columns at or
						// beyond the radius never freeze, and the block frozen is the one just
						// below the surface position.
						if(y != -1 && world.field_73012_v.nextInt((int)(dist*2) + 1) < radius && dist < radius && BlockUtils.canPlaceBlock(caster, world, pos)){
							BlockUtils.freeze(world, pos.func_177977_b(), true);
						}
					}
				}
			}
		}
	}

	@Override
	protected void spawnParticle(World world, double x, double y, double z, double vx, double vy, double vz){
		for(int i=0; i<3; i++){
			float r = world.field_73012_v.nextFloat();
			// Each trail point gets three cloud particles, each spinning with radius 0.5 to 7.5
			// and speed 0.007/r times 1 to 2. For example, r = 0.5 gives 0.014 to 0.028.
			double speed = 0.007 / r * (1 + world.field_73012_v.nextDouble());
			ParticleBuilder.create(ParticleBuilder.Type.CLOUD).pos(x, y, z).clr(255, 255, 255).spin(world.field_73012_v.nextDouble() * 7 + 0.5, speed).shaded(true).time(20).spawn(world);
		}
	}

	@Override
	public boolean applicableForItem(Item item) {
		// Only the zettai book and scroll can hold this spell.
		return (item == ZItems.zettai_book || item == ZItems.zettai_scroll);
	}
}
