/*
 * Acts as a field around a block whose reach, size, starts at 12 and can grow through addSize up
 * to 40. On each ITickable tick it draws three sorcery-coloured particles where field_72995_K is
 * set. On every side it runs PushEvil, which every second tick reverses and doubles the motion of
 * IMob entities whose func_110138_aP is at most 40 within a radius of size / 2. The size and the
 * tick counter go into NBT, and the update packet and tag reuse that write, so the drawing side
 * sees the current size.
 */
package pelmetra.zettaimagic.blocks.tile;

import electroblob.wizardry.util.EntityUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

import pelmetra.zettaimagic.api.utils.magic_lib.MagicColors;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class ManaStabiliser extends TileEntity implements ITickable {

    private int timer;
    private float size = 12;
    /**
     * Caps only from above: 30 plus 15 gives 40, not 45. A negative to_add lowers size with no
     * floor.
     */
    public void addSize(float to_add) {
        size+=to_add;
        if (size > 40) {
            size = 40;
        }
        func_70296_d();
    }
    /**
     * Sets size without the cap, so the value can exceed the 40 that addSize keeps to.
     */
    public void setSize(float to_set) {
        size = to_set;
        func_70296_d();
    }

    public void func_73660_a() {
        if (field_145850_b.field_72995_K) {
            ElementCast();
        }
        PushEvil();
    }


    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(field_174879_c, 3, func_189517_E_());
    }
    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(new NBTTagCompound());
    }
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        super.onDataPacket(net, pkt);
        handleUpdateTag(pkt.func_148857_g());
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        compound.func_74776_a("size", size);
        compound.func_74768_a("timer", this.timer);
        return super.func_189515_b(compound);
    }
    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        this.size = tagCompound.func_74760_g("size");
        this.timer = tagCompound.func_74762_e("timer");
        super.func_145839_a(tagCompound);
    }

    private void ElementCast() {
        // This particle takes size in the argument slot where the next two pass 1 and 2, so only
        // it follows the field size.
        ParticlePrefab.MagicStaticStaying(field_145850_b, "a_sorcery", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, size, 1f, 1f, 0.0f, MagicColors.Sorcery, MagicColors.Sorcery, false);
        ParticlePrefab.MagicStaticStaying(field_145850_b, "a_sorcery", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, 1f, 1f, 1f, 0.0f, MagicColors.Sorcery, MagicColors.Sorcery, false);
        ParticlePrefab.MagicStaticStaying(field_145850_b, "a_sorcery", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.65, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, 2f, 1f, 1f, 0.0f, MagicColors.Sorcery, MagicColors.Sorcery, false);
    }
    // Every second tick, alters the motion of weak hostile mobs within half the field size.
    private void PushEvil() {
        timer++;
        if (timer == 2) {
            // The radius is half of size, so 6 blocks by default and 20 at the addSize cap. The
            // centre is the block's integer coordinates, not its middle.
            List<EntityLivingBase> mobs = EntityUtils.getEntitiesWithinRadius(size / 2, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), field_145850_b, EntityLivingBase.class);
            for (EntityLivingBase mob : mobs) {
                if (mob instanceof IMob && mob.func_110138_aP() <= 40) {
                    // Each axis is negated and doubled, so a motion of 0.1 becomes -0.2, while an
                    // entity at rest stays at rest.
                    mob.field_70159_w = - (mob.field_70159_w * 2);
                    mob.field_70181_x = - (mob.field_70181_x * 2);
                    mob.field_70179_y = - (mob.field_70179_y * 2);
                }
            }
            timer = 0;
        }
    }

}
