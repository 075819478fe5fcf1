// Stand-in for Minecraft's world (with the host's tick).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * One side's world: blocks in a map (air where unset), tile entities, loaded entities, weather
 * info and a clock. The host drives it with tick().
 */
public class World implements IBlockAccess
{
    /** isRemote: true for the client's world */
    public final boolean field_72995_K;
    /** rand */
    public final Random field_73012_v = new Random();
    /** provider */
    public final WorldProvider field_73011_w = new WorldProvider();
    /** loadedEntityList */
    public final List<Entity> field_72996_f = new ArrayList<>();
    /** Host: every sound played in this world, in order. */
    public final List<SoundEvent> soundsPlayed = new ArrayList<>();

    private final WorldInfo worldInfo = new WorldInfo();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();

    /** Host constructor: dimension 0, fresh world info. */
    public World(boolean remote)
    {
        this.field_72995_K = remote;
    }

    /** Host: one game tick (clock, entities, then ticking tile entities). */
    public void tick()
    {
        worldInfo.func_82572_b(worldInfo.func_82573_f() + 1);
        worldInfo.func_76068_b(worldInfo.func_76073_f() + 1);

        for (Entity entity : new ArrayList<>(field_72996_f))
        {
            if (!entity.field_70128_L)
            {
                entity.func_70071_h_();
            }
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);

        for (TileEntity te : new ArrayList<>(tileEntities.values()))
        {
            if (!te.func_145837_r() && te instanceof ITickable)
            {
                ((ITickable) te).func_73660_a();
            }
        }
        tileEntities.values().removeIf(TileEntity::func_145837_r);
    }

    // ---- info, weather, time ----

    /** getWorldInfo() */
    public WorldInfo func_72912_H()
    {
        return worldInfo;
    }

    /** isDaytime(): the first half of the 24000-tick day (0 to 11999) */
    public boolean func_72935_r()
    {
        // Minecraft decides this by sky light, which shifts around dawn and dusk; here it is a
        // plain half of the day clock.
        return worldInfo.func_76073_f() % 24000L < 12000L;
    }

    /** isRaining() */
    public boolean func_72896_J()
    {
        // Minecraft reads a rain strength that fades in and out, so rain here starts and stops at
        // once.
        return worldInfo.func_76059_o();
    }

    /** isThundering(): a thunderstorm needs rain as well */
    public boolean func_72911_I()
    {
        return worldInfo.func_76061_m() && worldInfo.func_76059_o();
    }

    // ---- blocks and tile entities ----

    @Override
    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    @Override
    public boolean func_175623_d(BlockPos pos)
    {
        return func_180495_p(pos).func_185904_a() == Material.field_151579_a;
    }

    @Override
    @Nullable
    public TileEntity func_175625_s(BlockPos pos)
    {
        TileEntity te = tileEntities.get(pos);
        return te == null || te.func_145837_r() ? null : te;
    }

    /**
     * setBlockState(pos, state): the old tile entity goes unless the same block keeps one; a new
     * block that has a tile entity gets a fresh one. False when nothing changed.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        // No neighbour updates, breakBlock or onBlockAdded calls happen here, unlike Minecraft's
        // setBlockState.
        IBlockState old = func_180495_p(pos);
        if (old == state)
        {
            return false;
        }
        Block block = state.func_177230_c();
        TileEntity oldTe = tileEntities.get(pos);
        boolean keepTe = oldTe != null && old.func_177230_c() == block && block.hasTileEntity(state);
        if (oldTe != null && !keepTe)
        {
            tileEntities.remove(pos);
            oldTe.func_145843_s();
        }
        if (state.func_185904_a() == Material.field_151579_a)
        {
            blocks.remove(pos);
        }
        else
        {
            blocks.put(pos, state);
        }
        if (!keepTe && block.hasTileEntity(state))
        {
            TileEntity te = block.createTileEntity(this, state);
            if (te != null)
            {
                te.func_145834_a(this);
                te.func_174878_a(pos);
                tileEntities.put(pos, te);
            }
        }
        return true;
    }

    /** setBlockToAir(pos) */
    public boolean func_175698_g(BlockPos pos)
    {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    // ---- entities ----

    /** spawnEntity(entity): posts EntityJoinWorldEvent; kept unless a handler cancels it */
    public boolean func_72838_d(Entity entity)
    {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)))
        {
            return false;
        }
        if (!field_72996_f.contains(entity))
        {
            field_72996_f.add(entity);
        }
        return true;
    }

    /** getEntitiesWithinAABB(class, box): live loaded entities of the class whose box meets it */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> cls, AxisAlignedBB box)
    {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f)
        {
            if (!entity.field_70128_L && cls.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box))
            {
                found.add(cls.cast(entity));
            }
        }
        return found;
    }

    // ---- explosions ----

    /** createExplosion(exploder, x, y, z, strength, damagesTerrain) */
    public Explosion func_72876_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean damagesTerrain)
    {
        return func_72885_a(exploder, x, y, z, strength, false, damagesTerrain);
    }

    /** newExplosion(exploder, x, y, z, strength, flaming, damagesTerrain) */
    public Explosion func_72885_a(@Nullable Entity exploder, double x, double y, double z, float strength, boolean flaming,
        boolean damagesTerrain)
    {
        Explosion explosion = new Explosion(this, exploder, x, y, z, strength, flaming, damagesTerrain);
        // No ExplosionEvent is posted first, unlike Forge's World, where a handler can cancel the
        // explosion.
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    // ---- ray trace ----

    /**
     * rayTraceBlocks(from, to, stopOnLiquid, ignoreBlockWithoutBoundingBox, returnLastUncollidableBlock):
     * walks the blocks along the segment and returns the first one it hits (side and point), or,
     * when asked, the last block passed as a MISS; otherwise null.
     */
    @Nullable
    public RayTraceResult func_147447_a(Vec3d from, Vec3d to, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox,
        boolean returnLastUncollidableBlock)
    {
        if (Double.isNaN(from.field_72450_a) || Double.isNaN(from.field_72448_b) || Double.isNaN(from.field_72449_c)
            || Double.isNaN(to.field_72450_a) || Double.isNaN(to.field_72448_b) || Double.isNaN(to.field_72449_c))
        {
            return null;
        }
        double dx = to.field_72450_a - from.field_72450_a;
        double dy = to.field_72448_b - from.field_72448_b;
        double dz = to.field_72449_c - from.field_72449_c;
        int x = (int) Math.floor(from.field_72450_a);
        int y = (int) Math.floor(from.field_72448_b);
        int z = (int) Math.floor(from.field_72449_c);
        int endX = (int) Math.floor(to.field_72450_a);
        int endY = (int) Math.floor(to.field_72448_b);
        int endZ = (int) Math.floor(to.field_72449_c);
        int stepX = dx > 0 ? 1 : dx < 0 ? -1 : 0;
        int stepY = dy > 0 ? 1 : dy < 0 ? -1 : 0;
        int stepZ = dz > 0 ? 1 : dz < 0 ? -1 : 0;
        // t runs from 0 at 'from' to 1 at 'to'; tMax is where the next boundary on each axis is crossed.
        double tDeltaX = stepX != 0 ? Math.abs(1.0D / dx) : Double.MAX_VALUE;
        double tDeltaY = stepY != 0 ? Math.abs(1.0D / dy) : Double.MAX_VALUE;
        double tDeltaZ = stepZ != 0 ? Math.abs(1.0D / dz) : Double.MAX_VALUE;
        double tMaxX = stepX > 0 ? (x + 1 - from.field_72450_a) / dx : stepX < 0 ? (x - from.field_72450_a) / dx : Double.MAX_VALUE;
        double tMaxY = stepY > 0 ? (y + 1 - from.field_72448_b) / dy : stepY < 0 ? (y - from.field_72448_b) / dy : Double.MAX_VALUE;
        double tMaxZ = stepZ > 0 ? (z + 1 - from.field_72449_c) / dz : stepZ < 0 ? (z - from.field_72449_c) / dz : Double.MAX_VALUE;
        double t = 0;
        EnumFacing entered = null;
        RayTraceResult last = null;

        // Up to 1024 blocks are visited here, while Minecraft stops after about 200.
        for (int steps = 0; steps < 1024; steps++)
        {
            BlockPos pos = new BlockPos(x, y, z);
            IBlockState state = func_180495_p(pos);
            Block block = state.func_177230_c();
            if (!ignoreBlockWithoutBoundingBox || block.func_180646_a(state, this, pos) != Block.field_185506_k)
            {
                if (block.func_176209_a(state, stopOnLiquid))
                {
                    AxisAlignedBB box = block.func_185496_a(state, this, pos);
                    RayTraceResult hit = box == null ? null : box.func_186670_a(pos).func_72327_a(from, to);
                    if (hit != null)
                    {
                        return new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
                    }
                }
                else
                {
                    Vec3d at = new Vec3d(from.field_72450_a + dx * t, from.field_72448_b + dy * t, from.field_72449_c + dz * t);
                    last = new RayTraceResult(RayTraceResult.Type.MISS, at, entered, pos);
                }
            }
            if (x == endX && y == endY && z == endZ)
            {
                break;
            }
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ)
            {
                t = tMaxX;
                x += stepX;
                tMaxX += tDeltaX;
                entered = stepX > 0 ? EnumFacing.WEST : EnumFacing.EAST;
            }
            else if (tMaxY <= tMaxZ)
            {
                t = tMaxY;
                y += stepY;
                tMaxY += tDeltaY;
                entered = stepY > 0 ? EnumFacing.DOWN : EnumFacing.UP;
            }
            else
            {
                t = tMaxZ;
                z += stepZ;
                tMaxZ += tDeltaZ;
                entered = stepZ > 0 ? EnumFacing.NORTH : EnumFacing.SOUTH;
            }
            if (t > 1.0D)
            {
                break;
            }
        }
        return returnLastUncollidableBlock ? last : null;
    }

    // ---- sounds ----

    /** playSound(x, y, z, sound, category, volume, pitch, distanceDelay): recorded */
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch,
        boolean distanceDelay)
    {
        // Nothing is heard or sent here, unlike Minecraft; only the sound is recorded, and
        // position, category, volume and pitch are dropped.
        soundsPlayed.add(sound);
    }
}
