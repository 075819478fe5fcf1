/*
 * Draws one particle above a block from three settings a player can change. The element selects
 * one of eight particle-name and colour pairs. The move_up value is added to the particle's height
 * in whole steps up to a configured limit. The scale value is a float reset within configured
 * bounds and passed to the particle. Each setter wraps around instead of stopping and then marks
 * the tile changed. The tick draws only where field_72995_K is set and has no other work, so all
 * state changes come from the setters and from NBT, whose single write serves saving, the update
 * packet and the update tag.
 */
package pelmetra.zettaimagic.blocks.tile;

import electroblob.wizardry.registry.WizardryItems;

import java.awt.Color;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

import pelmetra.zettaimagic.api.system.Configs;
import pelmetra.zettaimagic.api.utils.magic_lib.MagicColors;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class ProjectionTile extends TileEntity implements ITickable {

    /**
     * Indexes ElementCast's switch from 0 to 7; a value outside that range, for example from NBT,
     * draws the same as 0.
     */
    public int element = 0;
    public double move_up;
    /**
     * Starts at 3 whatever the configured bounds are, until scaleAdd or a load changes it.
     */
    public float scale = 3;

    /**
     * Cycles 0, 1, …, 7 and back to 0, so eight calls return to the start.
     */
    public void elementMove() {
        element++;

        if (element > 7) {
            element = 0;
        }

        func_70296_d();
    }

    /**
     * Only magic_crystal, grand_crystal and magic_silk change scale and use up one item of the
     * stack. Any other item leaves scale as it is but still reaches the wrap check below.
     */
    public void scaleAdd(EntityPlayer caster, ItemStack stack) {
        Item item = stack.func_77973_b();
        boolean consume = false;

        float max = Configs.ZettaiMagicConfig.maj_proj_max_size;
        float min = Configs.ZettaiMagicConfig.maj_proj_min_size;

        if (item == WizardryItems.magic_crystal) {
            scale+=1;
            consume = true;
        }
        else if (item == WizardryItems.grand_crystal) {
            scale = max;
            consume = true;
        }
        else if (item == WizardryItems.magic_silk) {
            scale = min;
            consume = true;
        }


        // An item is used up only when func_184812_l_ is false for the caster. This happens before
        // the wrap, so a crystal that pushes scale past max is still spent.
        if (consume && !caster.func_184812_l_()) {
            stack.func_190918_g(1);
        }

        // Growing past the maximum wraps back to the minimum size.
        if (scale > max) {
            scale=min;
        }
        func_70296_d();

    }


    /**
     * Raises the value by one per call and drops it to 0 once it exceeds maj_proj_height, so a
     * limit of 3 gives 0, 1, 2, 3, 0.
     */
    public void moveUp() {
        move_up+=1;
        if (move_up > Configs.ZettaiMagicConfig.maj_proj_height) {
            move_up = 0;
        }
        func_70296_d();
    }


    public void func_73660_a() {
        if (field_145850_b.field_72995_K) {
            ElementCast();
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
        tagCompound.func_74768_a("element", element);
        // move_up is stored as a double and scale as a float, matching their field types; the read
        // below must use the same keys and types.
        tagCompound.func_74780_a("move_up", move_up);
        tagCompound.func_74776_a("scale", scale);
        return super.func_189515_b(tagCompound);
    }
    @Override
    public void func_145839_a(NBTTagCompound tagCompound) {
        this.element = tagCompound.func_74762_e("element");
        this.move_up = tagCompound.func_74769_h("move_up");
        this.scale = tagCompound.func_74760_g("scale");
        super.func_145839_a(tagCompound);
    }

    private void ElementCast() {
        // The cases differ only in particle name and colour. All of them share the centred
        // position 0.15 plus move_up above the block base and pass scale in the same argument
        // slot.
        switch(element) {
            case 0:
                ParticlePrefab.MagicStaticStaying(field_145850_b, "a_magic", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15 + move_up, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, scale, 1f, 1f, 0.0f, Color.WHITE, Color.WHITE, false);
                break;
            case 1:
                ParticlePrefab.MagicStaticStaying(field_145850_b, "a_fire", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15 + move_up, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, scale, 1f, 1f, 0.0f, MagicColors.Explosion, MagicColors.Explosion, false);
                break;
            case 2:
                ParticlePrefab.MagicStaticStaying(field_145850_b, "a_ice", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15 + move_up, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, scale, 1f, 1f, 0.0f, MagicColors.Icy, MagicColors.Icy, false);
                break;
            case 3:
                ParticlePrefab.MagicStaticStaying(field_145850_b, "a_nature", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15 + move_up, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, scale, 1f, 1f, 0.0f, MagicColors.Nature, MagicColors.Nature, false);
                break;
            case 4:
                ParticlePrefab.MagicStaticStaying(field_145850_b, "a_thunder", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15 + move_up, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, scale, 1f, 1f, 0.0f, MagicColors.Thunder, MagicColors.Thunder, false);
                break;
            case 5:
                ParticlePrefab.MagicStaticStaying(field_145850_b, "a_holy", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15 + move_up, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, scale, 1f, 1f, 0.0f, MagicColors.Holy, MagicColors.Holy, false);
                break;
            case 6:
                ParticlePrefab.MagicStaticStaying(field_145850_b, "a_darkness", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15 + move_up, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, scale, 1f, 1f, 0.0f, MagicColors.Darkness, MagicColors.Darkness, false);
                break;
            case 7:
                ParticlePrefab.MagicStaticStaying(field_145850_b, "a_sorcery", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15 + move_up, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, scale, 1f, 1f, 0.0f, MagicColors.Sorcery, MagicColors.Sorcery, false);
                break;
            default:
                ParticlePrefab.MagicStaticStaying(field_145850_b, "a_magic", field_174879_c.func_177958_n() + 0.5f, field_174879_c.func_177956_o() + 0.15 + move_up, field_174879_c.func_177952_p() + 0.5, 0.0f, 0.0f, 0.0f, 1, 0.0f, scale, 1f, 1f, 0.0f, Color.WHITE, Color.WHITE, false);
                break;
        }
    }

}
