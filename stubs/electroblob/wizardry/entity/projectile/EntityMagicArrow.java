// Stand-in for Electroblob's Wizardry magic arrow base (a projectile flying by its motion, hitting living entities and blocks).
package electroblob.wizardry.entity.projectile;

import javax.annotation.Nullable;

import electroblob.wizardry.util.EntityUtils;
import electroblob.wizardry.util.MagicDamage;
import electroblob.wizardry.util.RayTracer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityMagicArrow extends Entity
{
    /** Multiplies getDamage() on an entity hit (the spell sets it from its potency modifier). */
    public float damageMultiplier = 1.0f;

    private int knockbackStrength = 0;
    @Nullable
    private EntityLivingBase caster;

    public EntityMagicArrow(World world)
    {
        super(world);
        this.func_70105_a(0.5f, 0.5f);
    }

    /** Base damage of a hit, before damageMultiplier. */
    public abstract double getDamage();

    /** Ticks of flight before the arrow vanishes; -1 for no limit. */
    public abstract int getLifetime();

    public boolean doGravity()
    {
        return true;
    }

    public boolean doDeceleration()
    {
        return true;
    }

    /** Called after the damage when the arrow hits a living entity; the arrow then dies. */
    public void onEntityHit(EntityLivingBase entityHit)
    {
    }

    /** Called when the arrow hits a block; the arrow then dies. */
    public void onBlockHit(RayTraceResult hit)
    {
    }

    /** Called every tick the arrow flies on without hitting anything. */
    public void tickInAir()
    {
    }

    /** The element of the damage this arrow deals. */
    protected MagicDamage.DamageType getDamageType()
    {
        return MagicDamage.DamageType.MAGIC;
    }

    public void setKnockbackStrength(int knockbackStrength)
    {
        this.knockbackStrength = knockbackStrength;
    }

    @Nullable
    public EntityLivingBase getCaster()
    {
        return caster;
    }

    public void setCaster(@Nullable EntityLivingBase caster)
    {
        this.caster = caster;
    }

    /** Launches the arrow from the caster's eyes along the caster's look vector at the given speed. */
    public void aim(EntityLivingBase caster, float speed)
    {
        this.setCaster(caster);
        this.func_70107_b(caster.field_70165_t, caster.field_70163_u + caster.func_70047_e() - 0.1, caster.field_70161_v);
        this.field_70126_B = this.field_70177_z = caster.field_70177_z;
        this.field_70127_C = this.field_70125_A = caster.field_70125_A;
        Vec3d look = caster.func_70040_Z();
        this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, speed, 1.0f);
    }

    /** Shoot: motion along (x, y, z) at the given speed, spread by a little Gaussian noise times inaccuracy. */
    public void func_70186_c(double x, double y, double z, float speed, float inaccuracy)
    {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length > 0)
        {
            x /= length;
            y /= length;
            z /= length;
        }
        x += this.field_70146_Z.nextGaussian() * 0.0075 * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.0075 * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.0075 * inaccuracy;
        this.field_70159_w = x * speed;
        this.field_70181_x = y * speed;
        this.field_70179_y = z * speed;
        this.faceMotion();
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    @Override
    public void func_70071_h_()
    {
        if (this.field_70128_L)
        {
            return;
        }
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        this.field_70173_aa++;

        int lifetime = this.getLifetime();
        if ((lifetime >= 0 && this.field_70173_aa > lifetime) || this.field_70163_u < -64)
        {
            this.func_70106_y();
            return;
        }

        Vec3d from = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d to = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x,
                this.field_70161_v + this.field_70179_y);

        RayTraceResult blockHit = this.field_70170_p.func_147447_a(from, to, false, true, false);
        if (blockHit == null || blockHit.field_72313_a != RayTraceResult.Type.BLOCK)
        {
            blockHit = null;
        }
        Vec3d end = blockHit == null ? to : blockHit.field_72307_f;

        // The nearest living entity (not the caster) whose box, widened by half the arrow's width, the path crosses
        double margin = Math.max(this.field_70130_N / 2.0, 0.3);
        AxisAlignedBB sweep = new AxisAlignedBB(Math.min(from.field_72450_a, end.field_72450_a), Math.min(from.field_72448_b, end.field_72448_b),
                Math.min(from.field_72449_c, end.field_72449_c), Math.max(from.field_72450_a, end.field_72450_a),
                Math.max(from.field_72448_b, end.field_72448_b), Math.max(from.field_72449_c, end.field_72449_c)).func_186662_g(margin + 3.0);
        EntityLivingBase target = null;
        Vec3d targetHit = null;
        double nearest = Double.MAX_VALUE;
        for (EntityLivingBase candidate : this.field_70170_p.func_72872_a(EntityLivingBase.class, sweep))
        {
            if (candidate == this.caster || !EntityUtils.isLiving(candidate))
            {
                continue;
            }
            double t = RayTracer.intercept(candidate.func_174813_aQ().func_186662_g(margin), from, end);
            if (t >= 0)
            {
                Vec3d hit = new Vec3d(from.field_72450_a + (end.field_72450_a - from.field_72450_a) * t,
                        from.field_72448_b + (end.field_72448_b - from.field_72448_b) * t,
                        from.field_72449_c + (end.field_72449_c - from.field_72449_c) * t);
                double distance = from.func_72438_d(hit);
                if (distance < nearest)
                {
                    nearest = distance;
                    target = candidate;
                    targetHit = hit;
                }
            }
        }

        if (target != null)
        {
            this.func_70107_b(targetHit.field_72450_a, targetHit.field_72448_b, targetHit.field_72449_c);
            if (!this.field_70170_p.field_72995_K)
            {
                float damage = (float)(this.getDamage() * this.damageMultiplier);
                target.func_70097_a(MagicDamage.causeIndirectMagicDamage(this, this.caster, this.getDamageType()), damage);
                if (this.knockbackStrength > 0)
                {
                    double horizontal = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
                    if (horizontal > 0)
                    {
                        double push = this.knockbackStrength * 0.6 / horizontal;
                        target.func_70024_g(this.field_70159_w * push, 0.1, this.field_70179_y * push);
                    }
                }
            }
            this.onEntityHit(target);
            this.func_70106_y();
            return;
        }

        if (blockHit != null)
        {
            this.func_70107_b(end.field_72450_a, end.field_72448_b, end.field_72449_c);
            this.onBlockHit(blockHit);
            this.func_70106_y();
            return;
        }

        this.func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        this.tickInAir();

        if (this.doDeceleration())
        {
            this.field_70159_w *= 0.99;
            this.field_70181_x *= 0.99;
            this.field_70179_y *= 0.99;
        }
        if (this.doGravity())
        {
            this.field_70181_x -= 0.05;
        }
        this.faceMotion();
    }

    /** Yaw and pitch along the current motion. */
    private void faceMotion()
    {
        double horizontal = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        if (horizontal > 0 || this.field_70181_x != 0)
        {
            this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0 / Math.PI);
            this.field_70125_A = (float)(Math.atan2(this.field_70181_x, horizontal) * 180.0 / Math.PI);
        }
    }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag)
    {
        this.damageMultiplier = tag.func_74760_g("damageMultiplier");
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag)
    {
        tag.func_74776_a("damageMultiplier", this.damageMultiplier);
    }
}
