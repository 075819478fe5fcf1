/*
 * Ray spell whose block hit places a BlocksRegistry.MAGIC_PROJ block in the space beside the
 * struck face and plays Sounds.Spellcast1 at the caster, while entity hits and misses do nothing.
 * Its hooks match MagicProjection line for line and differ only in the constructor, and it can be
 * cast only from the two ZItems items.
 */
package pelmetra.zettaimagic.spells.projections;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.BlockUtils;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.BlocksRegistry;
import pelmetra.zettaimagic.api.system.registers.Sounds;

public class StabilizeMana extends SpellRay {
    public StabilizeMana() {
        // Passes SpellActions.POINT and true where MagicProjection passes EnumAction.NONE and
        // false, and living entities are not set to be ignored here.
        super("zettaimagic", "stabilize_mana", SpellActions.POINT, true);
    }

    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }
    @Override
    protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        BlockPos pos1 = pos.func_177972_a(side);

        // Placement needs a replaceable neighbour and field_72995_K false; otherwise only the
        // sound below happens, and true is still returned.
        if(BlockUtils.canBlockBeReplaced(world, pos1) && !world.field_72995_K) {
            world.func_175656_a(pos1, BlocksRegistry.MAGIC_PROJ.func_176223_P());
        }

        if(caster != null) world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast1, SoundCategory.MASTER, 0.7F, 1.4F, false);
        return true;
    }


    @Override
    protected boolean onMiss(World world, EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }

    @Override
    public boolean applicableForItem(Item item){
        return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
    }
}
