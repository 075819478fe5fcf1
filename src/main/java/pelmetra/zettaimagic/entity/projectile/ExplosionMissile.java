/*
 * A fire-themed magic missile with fixed stats: damage 2, lifetime 12, no gravity and no
 * deceleration. An entity or block hit makes the server call func_72876_a with strength 1.1 and
 * the client show a flash. An entity hit also plays a sound, and it ignites the target unless
 * MagicDamage reports it immune to fire. For an immune target, a player caster is sent a message
 * instead. In flight it trails fire particles at its position and, once field_70173_aa exceeds 1,
 * half a motion step behind.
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

public class ExplosionMissile extends EntityMagicMissile
{
    public ExplosionMissile(final World world) {
        super(world);
        // Both values passed to func_70105_a are zero.
        this.func_70105_a(0.0f, 0.0f);
    }
    
    public double getDamage() {
        return 2.0;
    }
    
    public int getLifetime() {
        return 12;
    }
    
    public boolean doGravity() {
        return false;
    }
    
    public boolean doDeceleration() {
        return false;
    }
    
    @Override
    protected void func_70088_a() {
    }
    
    @Override
    protected void func_70037_a(final NBTTagCompound nbttagcompound) {
    }
    
    @Override
    protected void func_70014_b(final NBTTagCompound nbttagcompound) {
    }
    
    @Override
    public void func_70186_c(double x, double y, double z, float velocity, final float inaccuracy) {
        // The aiming matches ExplosionCataclysmMissile. Caller velocity and inaccuracy are
        // ignored, and the result is the unit direction plus ±0.00075-scaled Gaussian jitter per
        // axis, times 2.
        velocity = 2.0f;
        final float spread = 0.1f;
        final float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        x += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * spread;
        y += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * spread;
        z += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * spread;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        final float horizontal = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(x, z) * 180.0 / Math.PI));
        this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0 / Math.PI));
    }
    
    public void onEntityHit(final EntityLivingBase entityHit) {
        // The sound plays on both sides, before the side split. Pitch is 1.2 divided by a factor
        // in [0.9, 1.1), so it ranges from about 1.09 to 1.33.
        this.func_184185_a(WizardrySounds.ENTITY_MAGIC_MISSILE_HIT, 1.0f, 1.2f / (this.field_70146_Z.nextFloat() * 0.2f + 0.9f));
        if (this.field_70170_p.field_72995_K) {
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(this.field_70165_t, this.field_70163_u, this.field_70161_v).clr(1.0f, 1.0f, 1.0f).spawn(this.field_70170_p);
        }
        else {
            // Uses a fixed strength of 1.1 and a single flag, unlike the cataclysm missile's
            // configurable power and two flags.
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0f, this.field_70161_v, 1.1f, true);
        }
        // Immune targets are never ignited. The message goes out only on the server, only when the
        // caster is an EntityPlayer, and with true as the second argument.
        if (MagicDamage.isEntityImmune(MagicDamage.DamageType.FIRE, entityHit)) {
            if (!this.field_70170_p.field_72995_K && this.getCaster() instanceof EntityPlayer) {
                ((EntityPlayer)this.getCaster()).func_146105_b(new TextComponentString("Resisted to Fire!"), true);
            }
        }
        else {
            // This branch has no side check, so func_70015_d(5) runs on both client and server.
            entityHit.func_70015_d(5);
        }
    }
    
    public void onBlockHit(final RayTraceResult hit) {
        if (this.field_70170_p.field_72995_K) {
            final Vec3d vec = hit.field_72307_f.func_178787_e(new Vec3d(hit.field_178784_b.func_176730_m()).func_186678_a(0.15));
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(vec).clr(1.0f, 1.0f, 0.65f).fade(0.85f, 0.5f, 0.8f).spawn(this.field_70170_p);
        }
        else {
            // Block hits explode at the missile's own raised position, the same point used for
            // entity hits.
            this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0f, this.field_70161_v, 1.1f, true);
        }
    }
    
    public void tickInAir() {
        if (this.field_70170_p.field_72995_K) {
            ParticleBuilder.create(ParticleBuilder.Type.MAGIC_FIRE, this.field_70146_Z, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.03, true).clr(1.0f, 0.5f, 0.5f).fade(1, 1, 1).time(20 + this.field_70146_Z.nextInt(10)).spawn(this.field_70170_p);
            // A second particle is placed half of the current motion behind the missile, so each
            // tick leaves two trail points.
            if (this.field_70173_aa > 1) {
                final double x = this.field_70165_t - this.field_70159_w / 2.0;
                final double y = this.field_70163_u - this.field_70181_x / 2.0;
                final double z = this.field_70161_v - this.field_70179_y / 2.0;
                ParticleBuilder.create(ParticleBuilder.Type.MAGIC_FIRE, this.field_70146_Z, x, y, z, 0.03, true).clr(1.0f, 0.5f, 0.5f).fade(1.0f, 1.0f, 1.0f).time(20 + this.field_70146_Z.nextInt(10)).spawn(this.field_70170_p);
            }
        }
    }
}
