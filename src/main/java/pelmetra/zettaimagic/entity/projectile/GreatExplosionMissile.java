/*
 * Defines a small, short-lived fire-themed missile that creates an explosion on any hit. Unless a
 * struck living target is immune to fire damage, it also calls func_70015_d(5) on that target.
 * func_70186_c sets a fixed-speed, near-exact heading, and tickInAir draws a reddish MAGIC_FIRE
 * trail on the client. The hit handlers split their work by side, with the client drawing a flash
 * and the server creating the explosion. The class declares no fields of its own.
 */
package pelmetra.zettaimagic.entity.projectile;

import electroblob.wizardry.entity.projectile.EntityMagicMissile;
import electroblob.wizardry.registry.WizardrySounds;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.ParticleBuilder;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class GreatExplosionMissile extends EntityMagicMissile {

    /**
     * Has the lowest damage of these missiles, 2.0, and a lifetime of 12 where the others use 20.
     */
    @Override public double getDamage(){return 2.0D;} 
	@Override public int getLifetime(){return 12;}
    @Override public boolean doGravity(){return false;}
    @Override public boolean doDeceleration(){return false;}

    public GreatExplosionMissile(World world){
        super(world);
        // Both dimensions are 0, so the field_70131_O / 16 height offset in the explosion calls is
        // 0 and the blast sits at the missile's own y. No knockback strength is set.
        this.func_70105_a(0.0F, 0.0F);
    }

    /**
     * These overrides are empty and make no super calls, so nothing is read from or written to the
     * tag here.
     */
    @Override protected void func_70088_a(){}
    @Override protected void func_70037_a(NBTTagCompound tag){}
    @Override protected void func_70014_b(NBTTagCompound tag){}
    
    // Fixed speed and low spread, whatever values are passed in
    @Override public void func_70186_c(double x, double y, double z, float speed, float inaccuracy) {
		speed = 2;
		inaccuracy = 0.1f;
		// The throw logic matches the other missiles: the direction must be non-zero, is
		// normalized, jittered by a Gaussian with deviation 0.00075 per component, and scaled to a
		// length of about 2.
		float length = MathHelper.func_76133_a(x*x + y*y + z*z);
		x /= length;
		y /= length;
		z /= length;
		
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
		// Yaw and pitch in degrees come from atan2; motion (0,2,0) straight up gives yaw 0 and
		// pitch 90, since the horizontal length is 0.
		this.field_70126_B = field_70177_z = (float) (Math.atan2(x, z) * 180.0d/Math.PI);
		this.field_70127_C = field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0d/Math.PI);
	}

    @Override
	public void onEntityHit(EntityLivingBase entityHit){
		// The sound pitch falls between about 1.09 and 1.33.
		func_184185_a(WizardrySounds.ENTITY_MAGIC_MISSILE_HIT, 1.0F, 1.2F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));
		if(field_70170_p.field_72995_K){
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(field_70165_t, field_70163_u, field_70161_v).clr(1,1,1).spawn(field_70170_p);
        }else{
            // Uses power 2.5 with the last flag true, against 1.5 and false in GrandMagicMissile,
            // and runs only on the server because the client takes the other branch.
            field_70170_p.func_72876_a(this,field_70165_t,field_70163_u + field_70131_O / 16,field_70161_v,2.5F,true);
        }
        // This check runs after the explosion, on both sides. A target immune to fire gets no
        // func_70015_d call. The message is sent only from the server and only when the caster is
        // an EntityPlayer, so a null or non-player caster sends nothing.
        if(MagicDamage.isEntityImmune(MagicDamage.DamageType.FIRE,entityHit)){
            if(!field_70170_p.field_72995_K && this.getCaster() instanceof EntityPlayer) ((EntityPlayer)this.getCaster()).func_146105_b(new TextComponentString("Resisted to Fire!"),true);
        }else{
            // There is no side check here, so this call runs on client and server alike.
            entityHit.func_70015_d(5);
        }
	}

	@Override public void onBlockHit(RayTraceResult hit){
		if(field_70170_p.field_72995_K){ 
            // The flash sits at a point computed from the hit result, its face and a 0.15 factor.
            Vec3d vec = hit.field_72307_f.func_178787_e(new Vec3d(hit.field_178784_b.func_176730_m()).func_186678_a(0.15));
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(vec).clr(1,1,0.65f).fade(0.85f, 0.5f, 0.8f).spawn(field_70170_p);
        }else{
            field_70170_p.func_72876_a(this,field_70165_t,field_70163_u + field_70131_O / 16,field_70161_v,2.5F,true);
        }
	}

    @Override public void tickInAir(){
		if(!field_70170_p.field_72995_K) return; // Particles only :3
        
        // Places one reddish MAGIC_FIRE particle (colour 1, 0.5, 0.5) at the current position on
        // each client call, with a time of 20 to 29.
        ParticleBuilder.create(ParticleBuilder.Type.MAGIC_FIRE,
                field_70146_Z, field_70165_t, field_70163_u, field_70161_v, 0.03,true).clr(1,0.5f, 0.5f).fade(1, 1, 1).time(20 + field_70146_Z.nextInt(10)).spawn(field_70170_p);
        if(field_70173_aa > 1){
            // A second particle goes half a motion step back to fill the gap between positions; it
            // is skipped while field_70173_aa is 0 or 1.
            double x2 = this.field_70165_t - this.field_70159_w / 2;
            double y2 = this.field_70163_u - this.field_70181_x / 2;
            double z2 = this.field_70161_v - this.field_70179_y / 2;
            ParticleBuilder.create(ParticleBuilder.Type.MAGIC_FIRE, field_70146_Z, x2, y2, z2, 0.03,true).clr(1,0.5f, 0.5f).fade(1, 1, 1).time(20 + field_70146_Z.nextInt(10)).spawn(field_70170_p);
        }
	}
}
