// Stand-in for Minecraft's entity (plain host stand-in; only what the mod calls and the host needs).
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity
{
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public boolean field_70122_E;
    public boolean field_70145_X;
    public int field_70173_aa;
    public boolean field_70128_L;
    public Random field_70146_Z = new Random();
    protected UUID field_96093_i = UUID.randomUUID();
    protected boolean field_70178_ae;
    private int fire;
    private boolean noGravity;
    private boolean sneaking;
    private boolean invulnerable;
    private final Set<String> tags = new HashSet<>();
    private NBTTagCompound customEntityData;

    public Entity(World world)
    {
        this.field_70170_p = world;
        func_70088_a();
    }

    /** entityInit: subclass hook, run by the constructor. */
    protected void func_70088_a()
    {
    }

    /** readEntityFromNBT: subclass hook (the stand-in saves no entities). */
    protected void func_70037_a(NBTTagCompound compound)
    {
    }

    /** writeEntityToNBT: subclass hook (the stand-in saves no entities). */
    protected void func_70014_b(NBTTagCompound compound)
    {
    }

    /** onUpdate: remember the last position, age, burn, move by motion with gravity. */
    public void func_70071_h_()
    {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70173_aa++;
        if (fire > 0)
        {
            if (field_70178_ae)
            {
                fire = Math.max(0, fire - 4);
            }
            else
            {
                if (fire % 20 == 0)
                {
                    func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                fire--;
            }
        }
        // Minecraft's own Entity.onUpdate does not move the entity; its subclasses apply motion
        // through move() with full collision, not this check of the one block below.
        moveByMotion();
    }

    /** Moves by motion; lands on the top of a non-air block below unless noclip; gravity and drag. */
    private void moveByMotion()
    {
        double newY = field_70163_u + field_70181_x;
        field_70122_E = false;
        if (field_70181_x < 0 && !field_70145_X && field_70170_p != null)
        {
            int below = (int) Math.floor(newY);
            BlockPos pos = new BlockPos((int) Math.floor(field_70165_t), below, (int) Math.floor(field_70161_v));
            if (field_70163_u >= below + 1 && !field_70170_p.func_175623_d(pos))
            {
                newY = below + 1;
                field_70181_x = 0;
                field_70122_E = true;
            }
        }
        field_70165_t += field_70159_w;
        field_70163_u = newY;
        field_70161_v += field_70179_y;
        if (!func_189652_ae())
        {
            field_70181_x -= 0.04D;
        }
        field_70159_w *= 0.98D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.98D;
        if (field_70122_E)
        {
            field_70159_w *= 0.6D;
            field_70179_y *= 0.6D;
        }
    }

    public void func_70106_y()
    {
        field_70128_L = true;
    }

    public void func_70105_a(float width, float height)
    {
        field_70130_N = width;
        field_70131_O = height;
    }

    public AxisAlignedBB func_174813_aQ()
    {
        double h = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - h, field_70163_u, field_70161_v - h,
            field_70165_t + h, field_70163_u + field_70131_O, field_70161_v + h);
    }

    public void func_70107_b(double x, double y, double z)
    {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    /** setLocationAndAngles: position, last position and rotation. */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        func_70107_b(x, y, z);
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
        field_70126_B = yaw;
        field_70127_C = pitch;
    }

    /** setVelocity */
    public void func_70016_h(double x, double y, double z)
    {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
    }

    /** addVelocity */
    public void func_70024_g(double x, double y, double z)
    {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    public void func_189654_d(boolean noGravity)
    {
        this.noGravity = noGravity;
    }

    public boolean func_189652_ae()
    {
        return noGravity;
    }

    /** getLookVec from yaw and pitch (degrees): yaw 0 looks to +z, yaw 90 to -x, pitch 90 down. */
    public Vec3d func_70040_Z()
    {
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        double c = Math.cos(pitch);
        return new Vec3d(-Math.sin(yaw) * c, -Math.sin(pitch), Math.cos(yaw) * c);
    }

    public float func_70047_e()
    {
        return field_70131_O * 0.85F;
    }

    public Vec3d func_174791_d()
    {
        return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
    }

    /** getPosition: the block the entity's feet are in. */
    public BlockPos func_180425_c()
    {
        // Minecraft adds 0.5 to y before flooring, so y 64.6 gives block 65 there but 64 here.
        return new BlockPos((int) Math.floor(field_70165_t), (int) Math.floor(field_70163_u), (int) Math.floor(field_70161_v));
    }

    public World func_130014_f_()
    {
        return field_70170_p;
    }

    public double func_70092_e(double x, double y, double z)
    {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public UUID func_110124_au()
    {
        return field_96093_i;
    }

    public boolean func_184211_a(String tag)
    {
        // No cap here; Minecraft refuses a new tag once an entity has 1024.
        return tags.add(tag);
    }

    public Set<String> func_184216_O()
    {
        return tags;
    }

    /** Forge's persistent custom data of the entity. */
    public NBTTagCompound getEntityData()
    {
        if (customEntityData == null)
        {
            customEntityData = new NBTTagCompound();
        }
        return customEntityData;
    }

    /** attackEntityFrom: a plain entity takes no damage. */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    public boolean func_180431_b(DamageSource source)
    {
        // Ignores the source; Minecraft lets out-of-world damage and creative players through even
        // when the flag is set.
        return invulnerable;
    }

    public void func_184224_h(boolean invulnerable)
    {
        this.invulnerable = invulnerable;
    }

    /** setFire, in seconds; never shortens a longer burn. */
    public void func_70015_d(int seconds)
    {
        // Minecraft shortens this for living entities by their fire protection; no armour is
        // checked here.
        int ticks = seconds * 20;
        if (fire < ticks)
        {
            fire = ticks;
        }
    }

    /** extinguish */
    public void func_70066_B()
    {
        fire = 0;
    }

    public boolean func_70027_ad()
    {
        return fire > 0 && !field_70178_ae;
    }

    public boolean func_90999_ad()
    {
        return func_70027_ad();
    }

    public boolean func_70045_F()
    {
        return field_70178_ae;
    }

    public boolean func_70093_af()
    {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking)
    {
        this.sneaking = sneaking;
    }

    /** playSound: recorded in the world's list of played sounds. */
    public void func_184185_a(SoundEvent sound, float volume, float pitch)
    {
        if (field_70170_p != null)
        {
            // Volume and pitch are dropped; Minecraft also skips silent entities.
            field_70170_p.soundsPlayed.add(sound);
        }
    }
}
