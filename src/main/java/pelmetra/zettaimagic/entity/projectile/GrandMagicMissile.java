/*
 * Defines a heavy magic missile that flies at a fixed speed, creates an explosion where it strikes
 * a living target or a block, and leaves a sparkle trail. Each override adjusts one part of the
 * parent missile's behaviour. func_70186_c sets the starting motion and facing, tickInAir adds
 * client-side particles on each call, and both hit handlers draw effects on the client while the
 * server creates the explosion. The only state this class adds is the spawned counter, which
 * limits the large arcane trail particles to four.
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

public class GrandMagicMissile extends EntityMagicMissile {

    /**
     * Returns 7.0 damage, the highest here; the other missile classes return 6.0, 5.0 and 2.0.
     */
    @Override public double getDamage(){return 7.0D;} 
	@Override public int getLifetime(){return 20;}
    @Override public boolean doGravity(){return false;}
    @Override public boolean doDeceleration(){return false;}

    /**
     * Passes 1.0 by 1.0 to func_70105_a, which is the 1x1 size the explosion height offset relies
     * on, and sets knockback strength 1, which PreciseMagicMissile does not set.
     */
    public GrandMagicMissile(World world){
        super(world);
        this.func_70105_a(1.0F, 1.0F);
        this.setKnockbackStrength(1);
    }

    /**
     * These overrides have empty bodies and never call super, so any work the parent does in them
     * is skipped and the tag is neither read nor written; the spawned counter is therefore not
     * stored in it.
     */
    @Override protected void func_70088_a(){}
    @Override protected void func_70037_a(NBTTagCompound tag){}
    @Override protected void func_70014_b(NBTTagCompound tag){}
    
    // Fixed speed and low spread, whatever values are passed in
    @Override public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		speed = 2;
		inaccuracy = 0.1f;
		// The direction must be non-zero, because each component is divided by its length to make
		// a unit vector before jitter and scaling.
		float length = MathHelper.func_76133_a(x*x + y*y + z*z);
		x /= length;
		y /= length;
		z /= length;
		
		// Each component gets a Gaussian offset with a random sign, scaled by 0.0075 times 0.1,
		// which is a deviation of 0.00075; for example, direction (3,0,4) is about (0.6,0,0.8)
		// here.
		x += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * inaccuracy;
		y += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * inaccuracy;
		z += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * inaccuracy;
		// Scaling by 2 gives a speed of about 2 whatever speed was passed in, so (0.6,0,0.8)
		// becomes about (1.2,0,1.6).
		x *= speed;
		y *= speed;
		z *= speed;

		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;

		float horizontal = MathHelper.func_76133_a(x*x + z*z);
		// atan2(x, z) measures the heading from the z axis, so (1.2,0,1.6) gives about 36.87
		// degrees; writing the same value to both fields makes them start equal.
		this.field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0d/Math.PI);
		// Pitch is the atan2 of the vertical part over the horizontal length; it is 0 degrees for
		// the example, since y is 0.
		this.field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0d/Math.PI);
	}

    @Override
	public void onEntityHit(EntityLivingBase entityHit){
		// Pitch is 1.2 divided by a value in [0.9, 1.1), so it lands between about 1.09 and 1.33.
		func_184185_a(WizardrySounds.ENTITY_MAGIC_MISSILE_HIT, 1.0F, 1.2F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));
		// On the client this draws one pale yellow flash at the missile and five white clouds at
		// the target's position.
		if(field_70170_p.field_72995_K){
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(field_70165_t, field_70163_u, field_70161_v).clr(1,1,0.65f).spawn(field_70170_p);
            for(int i=0; i<5; i++){
                ParticleBuilder.create(ParticleBuilder.Type.CLOUD).pos(entityHit.field_70165_t, entityHit.field_70163_u, entityHit.field_70161_v)
                .clr(1,1,1).fade(0.85f, 0.5f, 0.8f).spawn(field_70170_p); }
        }
		// Only the server creates this explosion, with power 1.5 and no fire. The height
		// offset is 1/16 of the entity height, 0.0625 for the 1x1 size.
		if(!field_70170_p.field_72995_K) field_70170_p.func_72876_a(this, field_70165_t, field_70163_u + field_70131_O / 16, field_70161_v, 1.5f, false);
	}

    @Override public void onBlockHit(RayTraceResult hit){
		if(field_70170_p.field_72995_K){ 
            // The flash and all five clouds share one point, computed once from the hit result,
            // its face and a 0.15 factor.
            Vec3d vec = hit.field_72307_f.func_178787_e(new Vec3d(hit.field_178784_b.func_176730_m()).func_186678_a(0.15));
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(vec).clr(1,1,0.65f).fade(0.85f, 0.5f, 0.8f).spawn(field_70170_p);
            for(int i=0; i<5; i++){
                ParticleBuilder.create(ParticleBuilder.Type.CLOUD).pos(vec).clr(1,1,1).fade(0.85f, 0.5f, 0.8f).spawn(field_70170_p); }
            }
		// This is the same server-side explosion as the entity hit creates, so both hit paths end
		// in an identical blast.
		if(!field_70170_p.field_72995_K) field_70170_p.func_72876_a(this, field_70165_t, field_70163_u + field_70131_O / 16, field_70161_v, 1.5f, false);
	}

    /**
     * Counts the large arcane particles spawned by tickInAir. It only rises, and only on the
     * client, so after four spawns the branch that uses it is skipped for good.
     */
    private int spawned = 0;

    @Override public void tickInAir(){
		if(!field_70170_p.field_72995_K) return; // Particles only :3
        
        // Places one sparkle at the current position on each client call, with a time of 20 to 29
        // from 20 + nextInt(10).
        ParticleBuilder.create(ParticleBuilder.Type.SPARKLE,
                field_70146_Z, field_70165_t, field_70163_u, field_70161_v, 0.03,true).clr(1,1,0.65f).fade(0.7f, 0, 1).time(20 + field_70146_Z.nextInt(10)).spawn(field_70170_p);
        if (field_70173_aa > 1) {
            // Subtracting half the motion puts a second sparkle midway along the last step; motion
            // (1.2,0,1.6) places it 0.6 back on x and 0.8 back on z. The field_70173_aa > 1 check
            // skips values 0 and 1.
            double x2 = this.field_70165_t - this.field_70159_w / 2;
            double y2 = this.field_70163_u - this.field_70181_x / 2;
            double z2 = this.field_70161_v - this.field_70179_y / 2;
            ParticleBuilder.create(ParticleBuilder.Type.SPARKLE, field_70146_Z, x2, y2, z2, 0.03,true).clr(1,1,0.65f).fade(0.7f, 0, 1).time(20 + field_70146_Z.nextInt(10)).spawn(field_70170_p);
            // spawned passes through this branch as 0, 1, 2 and 3, so four arcane particles
            // appear: the first three get sizeS 1 and sizeE 4, and the fourth gets 5 and 8.
            if(spawned<=3){
                float sizeS = 1.0F;
                float sizeE = 4.0F;
                if(spawned==3){
                    sizeS=5.0F;
                    sizeE=8.0F;
                }
                // The last float before the colours is random in [-0.5, 0.5), so each of the four
                // particles gets its own value.
                ParticlePrefab.CustomSuperExtended(field_70170_p,"a_magic",x2,y2,z2,0,0,0,25,
                        0,sizeS,sizeE,1.0F,0,(float)Math.random()-0.5F,
                        MagicColor.Arcane(),MagicColor.Arcane());
                spawned++;
            }
        }
	}
}
