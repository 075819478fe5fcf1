/*
 * Keeps an element index for a block and, on each ITickable tick, turns it into a colour. Where
 * field_72995_K is set, the tile draws two particles above the block in that colour. Otherwise it
 * counts ticks and spawns a fairy of that colour every 80. The element and the tick counter go
 * into NBT under fixed keys, and the update packet and update tag reuse that same write, so the
 * side that receives them colours its particles by the current element.
 */
package pelmetra.zettaimagic.blocks.tile;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

import pelmetra.zettaimagic.entity.mob.EntityFairy;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class MagicMarksTile extends TileEntity implements ITickable {

    /**
     * Counts ticks since the last fairy. CreateFairy raises it to 80 and then resets it to 0, and
     * it is saved so a reload resumes the count.
     */
    private int timer;

    public int element;
    /**
     * Only values above 7 fold to 0, so 8 becomes 0 (white). Negative values are stored as given,
     * and chooseColor maps them to white.
     */
    public void elementSet(int newElement) {
        if (newElement > 7) {
            newElement = 0;
        }
        element = newElement;
        func_70296_d();
    }
    public int elementGet() {
        return element;
    }

    @Override
    public void func_73660_a() {
        // The colour is looked up from element on every tick, so a change through elementSet shows
        // on the next tick.
        Color col = chooseColor();
        if (field_145850_b.field_72995_K) {
            ElementCast(col);
        }
        else {
            CreateFairy(col);
        }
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
    public NBTTagCompound func_189515_b(NBTTagCompound tagCompound) {
        tagCompound.func_74768_a("timer", timer);
        tagCompound.func_74768_a("element", element);
        return super.func_189515_b(tagCompound);
    }
    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        timer = tagCompound.func_74762_e("timer");
        element = tagCompound.func_74762_e("element");
        super.func_145839_a(tagCompound);
    }

    private void ElementCast(Color col) {
        ParticlePrefab.MagicStaticStaying(field_145850_b, "a_magic", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, 1f, 1f, 1.0f, 0.0f, col, col, false);
        ParticlePrefab.MagicStaticStaying(field_145850_b, "a_magic", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.3, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, 0.6f, 1f, 1f, 0.0f, col, col, false);
    }
    // Spawns a fairy above the block every 80 ticks.
    private void CreateFairy(Color col) {
        timer++;
        if (timer == 80) {
            EntityFairy fairy = new EntityFairy(field_145850_b, 900, col);
            // Places the fairy at the block's horizontal centre, a quarter block above its base.
            fairy.func_70107_b(field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.25, field_174879_c.func_177952_p() + 0.5);
            field_145850_b.func_72838_d(fairy);
            timer = 0;
        }
    }
    /**
     * Maps 0 to white and 1 to 7 to their MagicColor constants; any other value falls through to
     * white.
     */
    private Color chooseColor() {
        int i = elementGet();
        if (i == 0) return Color.WHITE;
        if (i == 1) return MagicColor.Explosion;
        else if (i == 2) return MagicColor.Icy;
        else if (i == 3) return MagicColor.Nature;
        else if (i == 4) return MagicColor.Thunder;
        else if (i == 5) return MagicColor.Holy;
        else if (i == 6) return MagicColor.Darkness;
        else if (i == 7) return MagicColor.Sorcery;
        else return Color.WHITE;
    }

}
