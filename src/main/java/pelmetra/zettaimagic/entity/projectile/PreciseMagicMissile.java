/*
 * Defines a magic missile with 5.0 damage and no explosion, and a plain sparkle trail.
 * func_70186_c fixes the launch speed at about 2 with very small random spread. tickInAir adds up
 * to two sparkles per client call, and the hit handlers only play a sound and draw a flash. The
 * class keeps no fields of its own.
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

public class PreciseMagicMissile extends EntityMagicMissile {

    @Override public double getDamage(){return 5.0D;} 
	@Override public int getLifetime(){return 20;}
    @Override public boolean doGravity(){return false;}
    @Override public boolean doDeceleration(){return false;}

    /**
     * Sets a 1 by 1 size but, unlike GrandMagicMissile and GreatMagicMissile, no knockback
     * strength.
     */
    public PreciseMagicMissile(World world){
        super(world);
        this.func_70105_a(1.0F, 1.0F);
    }

    /**
     * These overrides are empty and make no super calls, so nothing is read from or written to the
     * tag.
     */
    @Override protected void func_70088_a(){}
    @Override protected void func_70037_a(NBTTagCompound tag){}
    @Override protected void func_70014_b(NBTTagCompound tag){}
    
    // Fixed speed and low spread, whatever values are passed in
    @Override public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		speed = 2;
		inaccuracy = 0.1f;
		// The direction must be non-zero, because it is divided by its own length to get a unit
		// vector.
		float length = MathHelper.func_76133_a(x*x + y*y + z*z);
		x /= length;
		y /= length;
		z /= length;
		
		// The Gaussian offset with a random sign has a deviation of 0.00075 per component, so
		// (3,0,4) stays about (0.6,0,0.8).
		x += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * inaccuracy;
		y += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * inaccuracy;
		z += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * inaccuracy;
		// Scaling by 2 turns (0.6,0,0.8) into about (1.2,0,1.6), whatever speed was passed in.
		x *= speed;
		y *= speed;
		z *= speed;

		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;

		float horizontal = MathHelper.func_76133_a(x*x + z*z);
		// For (1.2,0,1.6), yaw is about 36.87 degrees and pitch is 0; each angle is written to
		// both of its fields so they start equal.
		this.field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0d/Math.PI);
		this.field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0d/Math.PI);
	}

    @Override
	public void onEntityHit(EntityLivingBase entityHit){
		// The sound pitch falls between about 1.09 and 1.33; only the client also draws the flash.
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

    @Override public void tickInAir(){
		if(!field_70170_p.field_72995_K) return; // Particles only :3
        
        // Places one pale yellow sparkle at the current position on each client call, with a time
        // of 20 to 29.
        ParticleBuilder.create(ParticleBuilder.Type.SPARKLE,
                field_70146_Z, field_70165_t, field_70163_u, field_70161_v, 0.03,true).clr(1,1,0.65f).fade(0.7f, 0, 1).time(20 + field_70146_Z.nextInt(10)).spawn(field_70170_p);
        if (field_70173_aa > 1) {
            // A second sparkle goes half a motion step back; motion (1.2,0,1.6) places it 0.6 back
            // on x and 0.8 back on z, and it is skipped while field_70173_aa is 0 or 1.
            double x2 = this.field_70165_t - this.field_70159_w / 2;
            double y2 = this.field_70163_u - this.field_70181_x / 2;
            double z2 = this.field_70161_v - this.field_70179_y / 2;
            ParticleBuilder.create(ParticleBuilder.Type.SPARKLE, field_70146_Z, x2, y2, z2, 0.03,true).clr(1,1,0.65f).fade(0.7f, 0, 1).time(20 + field_70146_Z.nextInt(10)).spawn(field_70170_p);
        }
	}
}
