/*
 * Places a BlocksRegistry.INF_LIGHT block next to the block the caster looks at. When the ray
 * trace hits no block, it places it at the point range blocks along the look vector instead. Range
 * is the spell's "range" property times the range_upgrade modifier. The block is set, and its
 * TileEntityTimer lifetime fixed at -1, only when world.field_72995_K is false. The sound and the
 * true result follow on either side whenever the chosen position passes func_175623_d. Only the
 * zettai book and scroll accept the spell.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.tileentity.TileEntityTimer;
import electroblob.wizardry.util.RayTracer;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.BlocksRegistry;
import pelmetra.zettaimagic.api.system.registers.Sounds;

public class InfiniteHolyLight extends Spell {
    public InfiniteHolyLight() {
        super("zettaimagic", "infinite_holylight", SpellActions.POINT, false);
        addProperties(new String[]{"range", "duration"});
    }

    @Override
    public boolean requiresPacket() {
        return false;
    }

    @SuppressWarnings("Duplicates")
    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
        double range = getProperty("range").floatValue() * modifiers.get(WizardryItems.range_upgrade);
        RayTraceResult rayTrace = RayTracer.standardBlockRayTrace(world, caster, range, false);

        // A non-null result of another type goes to the mid-air branch. A block hit whose
        // neighbouring position fails func_175623_d does not try mid-air and ends in false.
        if(rayTrace != null && rayTrace.field_72313_a == RayTraceResult.Type.BLOCK){
            // The target is one step from the hit block in the direction given by
            // rayTrace.field_178784_b.
            BlockPos pos = rayTrace.func_178782_a().func_177972_a(rayTrace.field_178784_b);

            if(world.func_175623_d(pos)){
                if(!world.field_72995_K) {
                    world.func_175656_a(pos, BlocksRegistry.INF_LIGHT.func_176223_P());

                    // A lifetime of -1 keeps the light forever
                    if(world.func_175625_s(pos) instanceof TileEntityTimer) {
                        ((TileEntityTimer)world.func_175625_s(pos)).setLifetime(-1);
                    }
                }
                world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.MASTER, 0.4f, 1.2f, false);

                return true;
            }

        }else{
            // This section is for when no block is targeted, i.e. it's mid-air
            // x, y and z are the point the light is placed at
            int x = (int)Math.floor(Math.floor(caster.field_70165_t) + caster.func_70040_Z().field_72450_a * range);
            // Example: feet y 64.3 floors to 64, and adding eyeHeight 1.62 and a level look (0 ×
            // range) gives 65.62, so y is 65. Likewise, x 10.7 with look x 0.5 and range 8 gives
            // 10 + 4 = 14.
            int y = (int)Math.floor(Math.floor(caster.field_70163_u) + caster.eyeHeight + caster.func_70040_Z().field_72448_b * range);
            int z = (int)Math.floor(Math.floor(caster.field_70161_v) + caster.func_70040_Z().field_72449_c * range);

            // Positions are built from whole numbers, so the light always lands on a block grid
            // cell even at fractional look angles.
            BlockPos pos = new BlockPos(x,y,z);

            if(world.func_175623_d(pos)){
                if(!world.field_72995_K){
                    world.func_175656_a(pos, BlocksRegistry.INF_LIGHT.func_176223_P());

                    // A lifetime of -1 keeps the light forever
                    if(world.func_175625_s(pos) instanceof TileEntityTimer) {
                        ((TileEntityTimer)world.func_175625_s(pos)).setLifetime(-1);
                    }
                }
                // The volume here is 0.7, against 0.4 when a block was hit.
                world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast2, SoundCategory.MASTER, 0.7f, 1.2f, false);

                return true;
            }
        }

        // This is reached only when the chosen position fails func_175623_d, so nothing is placed
        // and no sound plays.
        return false;
    }
    @Override
    public boolean applicableForItem(Item item){
        return (item == ZItems.zettai_book || item == ZItems.zettai_scroll);
    }
}
