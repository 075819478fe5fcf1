/*
 * A magic missile whose stats come from public fields set by whoever creates it, since both NBT
 * hooks are empty. A hit on an entity or a block splits by side. The server calls func_72885_a
 * with explosionPower, and the client draws a column of six "magic_explosion" particles plus a
 * flash. In flight it trails fire particles shifted by a per-missile random offset. Once
 * field_70173_aa exceeds 1, it adds at most two larger fire particles, the first at a fixed size.
 */
package pelmetra.zettaimagic.entity.projectile;

import electroblob.wizardry.entity.projectile.EntityMagicMissile;
import electroblob.wizardry.util.ParticleBuilder;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class ExplosionCataclysmMissile extends EntityMagicMissile
{
    /**
     * Passed as the strength to func_72885_a on every server-side hit. It stays 0 unless the
     * creator sets it.
     */
    public float explosionPower;
    /**
     * Returned by getDamage, so each instance can carry its own damage value. It defaults to 0.
     */
    public double damage;
    /**
     * Served as the missile's lifetime through getLifetime. It is not used as a distance anywhere
     * in this class.
     */
    public int range;
    /**
     * A separate generator from field_70146_Z, used only for randomMove and the sizes of the
     * larger trail particles.
     */
    private final Random r = new Random();
    /**
     * Chosen once per missile and subtracted from x, y and z alike. The whole trail is therefore
     * shifted diagonally by the same amount on every tick.
     */
    private final float randomMove;
    /**
     * Counts fixed-size big trail particles and stops at 1.
     */
    private int spawn;
    /**
     * Counts all big trail particles and caps them at 2.
     */
    private int spawned;
    
    public ExplosionCataclysmMissile(final World world) {
        super(world);
        // Maps nextFloat's [0, 1) onto [-0.4, 0.4). For example, 0.25 gives -0.4 + 0.25 × 0.8 =
        // -0.2.
        this.randomMove = -0.4f + this.r.nextFloat() * (0.4f - (-0.4f));
        this.spawn = 0;
        this.spawned = 0;
        this.func_70105_a(0.0f, 0.0f);
    }
    
    public double getDamage() {
        return this.damage;
    }
    
    public int getLifetime() {
        return this.range;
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
        // The caller's velocity is overwritten and inaccuracy is never read. The speed comes from
        // the fixed value 2.
        velocity = 2.0f;
        final float spread = 0.1f;
        // Normalises the direction to unit length. A zero vector makes length 0, and each
        // component becomes NaN after the divisions.
        final float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= length;
        y /= length;
        z /= length;
        // Each axis gets a Gaussian sample times a random sign times 0.0075 × 0.1 = 0.00075. A
        // one-sigma nudge is therefore under a thousandth of the unit vector before scaling.
        x += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * spread;
        y += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * spread;
        z += this.field_70146_Z.nextGaussian() * (this.field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075f * spread;
        x *= velocity;
        y *= velocity;
        z *= velocity;
        // The scaled vector is stored as motion, and both angle pairs below come from it with
        // atan2 in degrees. For example, (0, 0, 2) gives 0 for both, and (2, 0, 0) gives 90 for
        // the first.
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        final float horizontal = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(x, z) * 180.0 / Math.PI));
        this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0 / Math.PI));
    }
    
    public void onEntityHit(final EntityLivingBase entityHit) {
        // The client only draws effects and the server only creates the explosion, so each side
        // does its own half of the same hit.
        if (this.field_70170_p.field_72995_K) {
            final double posX = this.field_70165_t;
            final double posY = this.field_70163_u;
            final double posZ = this.field_70161_v;
            final int life = 60;
            // Six particles are stacked at heights 0, 10, 15, 20, 25 and 30 above the missile. The
            // base particle gets life - 20 = 40 and the others get 60.
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", posX, posY, posZ, 0.0f, 0.0f, 0.0f, life - 20, 0.0f, 0.0f, 40.0f, 1.0f, 0.0f, 20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", posX, posY + 10.0, posZ, 0.0f, 0.0f, 0.0f, life, 0.0f, 20.0f, 0.0f, 1.0f, 1.0f, -20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", posX, posY + 15.0, posZ, 0.0f, 0.0f, 0.0f, life, 0.0f, 40.0f, 0.0f, 1.0f, 1.0f, 20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", posX, posY + 20.0, posZ, 0.0f, 0.0f, 0.0f, life, 0.0f, 20.0f, 0.0f, 1.0f, 1.0f, -20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", posX, posY + 25.0, posZ, 0.0f, 0.0f, 0.0f, life, 0.0f, 10.0f, 0.0f, 1.0f, 1.0f, 20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", posX, posY + 30.0, posZ, 0.0f, 0.0f, 0.0f, life, 0.0f, 80.0f, 0.0f, 1.0f, 1.0f, -20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticleBuilder.create(ParticleBuilder.Type.FLASH, this.field_70146_Z, posX, posY, posZ, 4.0, true).clr(1.0f, 0.5f, 0.5f).fade(1.0f, 1.0f, 1.0f).time(20 + this.field_70146_Z.nextInt(10)).spawn(this.field_70170_p);
        }
        else {
            // The explosion is raised by field_70131_O / 16 above the missile. Both flags are
            // true, and the strength is explosionPower.
            this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0f, this.field_70161_v, this.explosionPower, true, true);
        }
    }
    
    public void onBlockHit(final RayTraceResult hit) {
        if (this.field_70170_p.field_72995_K) {
            // Places the flash 0.15 out from the exact hit point along the struck face's
            // direction, so it sits just off the surface.
            final Vec3d vec = hit.field_72307_f.func_178787_e(new Vec3d(hit.field_178784_b.func_176730_m()).func_186678_a(0.15));
            ParticleBuilder.create(ParticleBuilder.Type.FLASH).pos(vec).clr(1.0f, 1.0f, 0.65f).fade(0.85f, 0.5f, 0.8f).spawn(this.field_70170_p);
            // The column's base is the struck block's integer coordinates minus half the current
            // motion, not the exact hit point.
            final double x = hit.func_178782_a().func_177958_n() - this.field_70159_w / 2.0;
            final double y = hit.func_178782_a().func_177956_o() - this.field_70181_x / 2.0;
            final double z = hit.func_178782_a().func_177952_p() - this.field_70179_y / 2.0;
            final int life = 60;
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", x, y, z, 0.0f, 0.0f, 0.0f, life - 20, 0.0f, 0.0f, 40.0f, 1.0f, 0.0f, 20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", x, y + 10.0, z, 0.0f, 0.0f, 0.0f, life, 0.0f, 20.0f, 0.0f, 1.0f, 1.0f, -20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", x, y + 15.0, z, 0.0f, 0.0f, 0.0f, life, 0.0f, 40.0f, 0.0f, 1.0f, 1.0f, 20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", x, y + 20.0, z, 0.0f, 0.0f, 0.0f, life, 0.0f, 20.0f, 0.0f, 1.0f, 1.0f, -20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", x, y + 25.0, z, 0.0f, 0.0f, 0.0f, life, 0.0f, 10.0f, 0.0f, 1.0f, 1.0f, 20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticlePrefab.MagicSizing(this.field_70170_p, "magic_explosion", x, y + 30.0, z, 0.0f, 0.0f, 0.0f, life, 0.0f, 80.0f, 0.0f, 1.0f, 1.0f, -20.0f, MagicColor.Explosion, MagicColor.Explosion, false);
            ParticleBuilder.create(ParticleBuilder.Type.FLASH, this.field_70146_Z, x, y, z, 4.0, true).clr(1.0f, 0.5f, 0.5f).fade(1.0f, 1.0f, 1.0f).time(20 + this.field_70146_Z.nextInt(10)).spawn(this.field_70170_p);
        }
        else {
            // The server explodes at the missile's own position, not at the block-based point the
            // client particles use.
            this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u + this.field_70131_O / 16.0f, this.field_70161_v, this.explosionPower, true, true);
        }
    }
    
    public void tickInAir() {
        if (this.field_70170_p.field_72995_K) {
            final double posX = this.field_70165_t - this.randomMove;
            final double posY = this.field_70163_u + 0.7 - this.randomMove;
            final double posZ = this.field_70161_v - this.randomMove;
            ParticleBuilder.create(ParticleBuilder.Type.MAGIC_FIRE, this.field_70146_Z, posX, posY, posZ, 0.03, true).clr(1.0f, 0.5f, 0.5f).fade(1, 1, 1).time(20 + this.field_70146_Z.nextInt(10)).spawn(this.field_70170_p);
            // spawned caps the larger particles at two per missile. spawn makes only the first of
            // them take the fixed size.
            if (this.field_70173_aa > 1 && this.spawned < 2) {
                // The random size lies in [1, 4), and the particle receives randomSize + 3. That
                // gives [4, 7) normally, and 10 for the first particle.
                float randomSize = 1.0f + this.r.nextFloat() * 3.0f;
                if (this.spawn < 1) {
                    randomSize = 7.0f;
                    ++this.spawn;
                }
                ++this.spawned;
                ParticlePrefab.CustomSuperExtendedCollide(this.field_70170_p, "a_fire", posX, posY, posZ, 0.0f, 0.0f, 0.0f, 40, 0.0f, 0.5f, randomSize + 3.0f, 1.0f, 0.0f, ((float)Math.random() - 0.5f) * 0.6f, MagicColor.Explosion, MagicColor.Explosion, false);
                ParticleBuilder.create(ParticleBuilder.Type.MAGIC_FIRE, this.field_70146_Z, posX, posY, posZ, 0.03, true).clr(1.0f, 0.5f, 0.5f).fade(1.0f, 1.0f, 1.0f).time(20 + this.field_70146_Z.nextInt(10)).spawn(this.field_70170_p);
            }
        }
    }
}
