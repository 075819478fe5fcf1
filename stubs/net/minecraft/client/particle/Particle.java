// Stand-in for Minecraft's particle (position, motion, age, look values; updated by the host, draws nothing).
package net.minecraft.client.particle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Particle
{
    // interpPosX/Y/Z: the viewer's position, set by the particle manager's render pass
    public static double field_70556_an;
    public static double field_70554_ao;
    public static double field_70555_ap;
    public World field_187122_b;
    // previous position
    public double field_187123_c;
    public double field_187124_d;
    public double field_187125_e;
    // position
    public double field_187126_f;
    public double field_187127_g;
    public double field_187128_h;
    // motion
    public double field_187129_i;
    public double field_187130_j;
    public double field_187131_k;
    public int field_70546_d;
    public int field_70547_e = 20;
    public float field_70544_f = 1.0F;
    public float field_70545_g;
    public float field_70552_h = 1.0F;
    public float field_70553_i = 1.0F;
    public float field_70551_j = 1.0F;
    public float field_82339_as = 1.0F;
    public float field_190014_F;
    public float field_190015_G;
    public boolean field_190017_n = true;
    protected boolean field_187133_m;

    protected Particle(World world, double x, double y, double z)
    {
        this.field_187122_b = world;
        this.field_187126_f = this.field_187123_c = x;
        this.field_187127_g = this.field_187124_d = y;
        this.field_187128_h = this.field_187125_e = z;
    }

    public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        this(world, x, y, z);
        this.field_187129_i = motionX;
        this.field_187130_j = motionY;
        this.field_187131_k = motionZ;
    }

    // onUpdate: age by one tick (expired once the age reaches the max age), fall by gravity, move by motion
    public void func_189213_a()
    {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        this.field_190015_G = this.field_190014_F;
        // Pre-increment here, so a particle with max age 20 expires on its 20th update; Minecraft
        // tests the age before adding one and expires it one update later.
        if (++this.field_70546_d >= this.field_70547_e)
        {
            this.func_187112_i();
        }
        this.field_187130_j -= 0.04D * this.field_70545_g;
        // Minecraft then multiplies motion by 0.98 and, on the ground, x and z by 0.7; this stub
        // leaves motion undamped.
        this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
    }

    // move: with collision on, an axis whose step would enter a block with a collision box is stopped
    public void func_187110_a(double dx, double dy, double dz)
    {
        if (this.field_190017_n && this.field_187122_b != null)
        {
            // Tests only the block at the particle's centre point, where Minecraft sweeps its
            // bounding box against nearby collision boxes.
            if (dy != 0 && this.blocked(this.field_187126_f, this.field_187127_g + dy, this.field_187128_h))
            {
                dy = 0;
                this.field_187130_j = 0;
            }
            if (dx != 0 && this.blocked(this.field_187126_f + dx, this.field_187127_g + dy, this.field_187128_h))
            {
                dx = 0;
                this.field_187129_i = 0;
            }
            if (dz != 0 && this.blocked(this.field_187126_f + dx, this.field_187127_g + dy, this.field_187128_h + dz))
            {
                dz = 0;
                this.field_187131_k = 0;
            }
        }
        this.field_187126_f += dx;
        this.field_187127_g += dy;
        this.field_187128_h += dz;
    }

    private boolean blocked(double x, double y, double z)
    {
        BlockPos pos = new BlockPos(x, y, z);
        if (this.field_187122_b.func_175623_d(pos))
        {
            return false;
        }
        IBlockState state = this.field_187122_b.func_180495_p(pos);
        return state.func_177230_c().func_180646_a(state, this.field_187122_b, pos) != null;
    }

    // getFXLayer: 0 draws from the particle sheet, 3 binds its own texture
    public int func_70537_b()
    {
        return 0;
    }

    // renderParticle: the stand-in's own particles draw nothing
    public void func_180434_a(BufferBuilder buffer, Entity entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
    }

    // setRBGColorF
    public void func_70538_b(float red, float green, float blue)
    {
        this.field_70552_h = red;
        this.field_70553_i = green;
        this.field_70551_j = blue;
    }

    // setAlphaF
    public void func_82338_g(float alpha)
    {
        this.field_82339_as = alpha;
    }

    // setMaxAge
    public void func_187114_a(int maxAge)
    {
        this.field_70547_e = maxAge;
    }

    // setExpired
    public void func_187112_i()
    {
        this.field_187133_m = true;
    }

    // isAlive
    public boolean func_187113_k()
    {
        return !this.field_187133_m;
    }
}
