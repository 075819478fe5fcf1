/*
 * Ray spell that drops a BlocksRegistry.MAGIC_PROJ block into the space beside whichever block
 * face the ray strikes, then plays Sounds.Spellcast1 at the caster. SpellRay traces the ray and
 * calls the three hooks below, but only onBlockHit acts, and casting is limited to the two ZItems
 * items.
 */
package pelmetra.zettaimagic.spells.projections;

import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.BlockUtils;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.BlocksRegistry;
import pelmetra.zettaimagic.api.system.registers.Sounds;

public class MagicProjection extends SpellRay {
    public MagicProjection() {
        super("zettaimagic", "magic_proj_1", EnumAction.NONE, false);
        // Living entities are ignored by the ray so it can reach blocks behind them.
        ignoreLivingEntities(true);
    }

    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        return false;
    }

    @Override
    protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        // Targets the cell next to the struck face: hitting the top face of a block at y=64 gives
        // y=65.
        BlockPos pos1 = pos.func_177972_a(side);

        // Placement needs that cell to be replaceable and field_72995_K to be false; when either
        // fails, the world is left unchanged.
        if(BlockUtils.canBlockBeReplaced(world, pos1) && !world.field_72995_K) {
            world.func_175656_a(pos1, BlocksRegistry.MAGIC_PROJ.func_176223_P());
        }

        // The sound plays even when nothing was placed, and true is returned for every block hit.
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
