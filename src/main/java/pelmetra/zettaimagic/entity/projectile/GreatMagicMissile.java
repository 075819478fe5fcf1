/*
 * Defines a mid-strength magic missile that flies at a fixed speed and creates no explosion on
 * impact. func_70186_c sets the starting motion and facing. tickInAir draws a sparkle trail plus
 * four large arcane particles counted by the spawned field. On an entity hit it plays a sound and,
 * on the client, draws a flash; a block hit draws only the client flash.
 */
package pelmetra.zettaimagic.entity.projectile;

import electroblob.wizardry.entity.projectile.EntityMagicMissile;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.ParticleBuilder;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class GreatMagicMissile extends EntityMagicMissile {

    /**
     * Damage 6.0 sits between GrandMagicMissile's 7.0 and PreciseMagicMissile's 5.0.
     */
    @Override public double getDamage(){return 6.0D;} 
	@Override public int getLifetime(){return 20;}
    @Override public boolean doGravity(){return false;}
    @Override public boolean doDeceleration(){return false;}

    public GreatMagicMissile(World world){
        super(world);
        // Uses a 1 by 1 size and knockback strength 1, the same as GrandMagicMissile.
        this.func_70105_a(1.0F, 1.0F);
        this.setKnockbackStrength(1);
    }

    /**
     * These overrides are empty and make no super calls, so the tag is untouched and spawned
     * always starts at 0.
     */
    @Override protected void func_70088_a(){}
    @Override protected void func_70037_a(NBTTagCompound tag){}
    @Override protected void func_70014_b(NBTTagCompound tag){}
    
    // Fixed speed and low spread, whatever values are passed in
    @Override public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		speed = 2;
		inaccuracy = 0.1f;
		// The direction must be non-zero, since it is divided by its own length before jitter and
		// scaling.
		float length = MathHelper.func_76133_a(x*x + y*y + z*z);
		x /= length;
		y /= length;
		z /= length;
		
		// The random-sign Gaussian offset has a deviation of 0.0075 times 0.1, which is 0.00075,
		// so the heading barely moves off the given one.
		x += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * inaccuracy;
		y += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * inaccuracy;
		z += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * inaccuracy;
		x *= speed;
		y *= speed;
		z *= speed;

		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;

		float horizontal = MathHelper.func_76133_a(x*x + z*z);
		// atan2(x, z) gives the heading from the z axis in degrees; motion (1.2,0,1.6) yields
		// about 36.87 for yaw and 0 for pitch.
		this.field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0d/Math.PI);
		this.field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0d/Math.PI);
	}

    @Override
	public void onEntityHit(EntityLivingBase entityHit){
		// The sound pitch falls between about 1.09 and 1.33; unlike GrandMagicMissile, no
		// explosion follows on either side.
		func_184185_a(WizardrySounds.ENTITY_MAGIC_MISSILE_HIT, 1.0F, 1.2F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));
		if(field_70170_p.field_72995_K){ ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(field_70165_t, field_70163_u, field_70161_v).clr(1,1,0.65f).spawn(field_70170_p); }
	}

    @Override public void onBlockHit(RayTraceResult hit){
		if(field_70170_p.field_72995_K){ 
            // The flash point is computed from the hit result, its face and a 0.15 factor.
            Vec3d vec = hit.field_72307_f.func_178787_e(new Vec3d(hit.field_178784_b.func_176730_m()).func_186678_a(0.15));
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(vec).clr(1,1,0.65f).fade(0.85f, 0.5f, 0.8f).spawn(field_70170_p);
        }
	}

    /**
     * Counts arcane particles drawn on the client; once it passes 3 the large-particle branch
     * never runs again for this missile.
     */
    private int spawned = 0;

    @Override public void tickInAir(){
		if(!field_70170_p.field_72995_K) return; // Particles only :3
        
        ParticleBuilder.create(ParticleBuilder.Type.SPARKLE,
                field_70146_Z, field_70165_t, field_70163_u, field_70161_v, 0.03,true).clr(1,1,0.65f).fade(0.7f, 0, 1).time(20 + field_70146_Z.nextInt(10)).spawn(field_70170_p);
        if (field_70173_aa > 1) {
            // Half the motion back is the midpoint of the last step, which puts a second sparkle
            // there once field_70173_aa exceeds 1.
            double x2 = this.field_70165_t - this.field_70159_w / 2;
            double y2 = this.field_70163_u - this.field_70181_x / 2;
            double z2 = this.field_70161_v - this.field_70179_y / 2;
            ParticleBuilder.create(ParticleBuilder.Type.SPARKLE, field_70146_Z, x2, y2, z2, 0.03,true).clr(1,1,0.65f).fade(0.7f, 0, 1).time(20 + field_70146_Z.nextInt(10)).spawn(field_70170_p);
            // Runs for spawned 0 to 3, so four particles appear: three with sizeS 1 and sizeE 4,
            // then one with 5 and 8.
            if(spawned<=3){
                float sizeS = 1.0F;
                float sizeE = 4.0F;
                if(spawned==3){
                    sizeS=5.0F;
                    sizeE=8.0F;
                }
                // Uses the "magic_repairum" particle name where GrandMagicMissile uses "a_magic";
                // the random float before the colours lies in [-0.5, 0.5).
                ParticlePrefab.CustomSuperExtended(field_70170_p,"magic_repairum",x2,y2,z2,0,0,0,25,
                        0,sizeS,sizeE,1.0F,0,((float)Math.random()-0.5F)*1.0F,
                        MagicColor.Arcane(),MagicColor.Arcane());
                spawned++;
            }
        }
	}
}
