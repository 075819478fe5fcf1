/*
 * Places Wizardry's magic_light block next to the block the caster looks at. With no block hit, it
 * places it range blocks along the look vector, where range is the "range" property times the
 * range_upgrade modifier. When world.field_72995_K is false, the block is set and its
 * TileEntityTimer is given a lifetime. That lifetime comes from the "duration" property and its
 * modifier, or is -1 while the light charm artefact is active. The inherited playSound and the
 * true result follow on both sides whenever the target passes func_175623_d. Only the zettai book
 * and scroll accept the spell.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.ItemArtefact;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryBlocks;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.tileentity.TileEntityTimer;
import electroblob.wizardry.util.RayTracer;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;

public class LightHoly extends Spell {
    public LightHoly() {
        super("zettaimagic", "light_holy", SpellActions.POINT, false);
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

        // A non-null result of another type goes to the mid-air branch. A block hit with an
        // unusable neighbour returns false without trying mid-air.
        if(rayTrace != null && rayTrace.field_72313_a == RayTraceResult.Type.BLOCK){
            // The light position is one step from the hit block toward rayTrace.field_178784_b.
            BlockPos pos = rayTrace.func_178782_a().func_177972_a(rayTrace.field_178784_b);

            if(world.func_175623_d(pos)){
                if(!world.field_72995_K) {
                    world.func_175656_a(pos, WizardryBlocks.magic_light.func_176223_P());

                    // Expires after the spell's duration, or never while the light charm is active
                    if(world.func_175625_s(pos) instanceof TileEntityTimer) {
                        // Example: duration 600 with a duration_upgrade modifier of 1.5 gives 900.
                        // The (int) cast drops any fraction, so 601 × 1.5 = 901.5 becomes 901.
                        int lifetime = ItemArtefact.isArtefactActive(caster, WizardryItems.charm_light) ? -1
                                : (int)(getProperty("duration").floatValue() * modifiers.get(WizardryItems.duration_upgrade));
                        ((TileEntityTimer)world.func_175625_s(pos)).setLifetime(lifetime);
                    }
                }
                // Passing -1 to playSound lets the inherited Spell logic choose the sound for this
                // cast.
                playSound(world, caster, ticksInUse, -1, modifiers);

                return true;
            }

        }else{
            // This section is for when no block is targeted, i.e. it's mid-air
            // x, y and z are the point the light is placed at
            int x = (int)(Math.floor(caster.field_70165_t) + caster.func_70040_Z().field_72450_a * range);
            // Unlike the outer Math.floor used by the infinite light spells, the (int) cast
            // truncates toward zero, so a sum of -3.5 becomes -3, not -4.
            int y = (int)(Math.floor(caster.field_70163_u) + caster.eyeHeight + caster.func_70040_Z().field_72448_b * range);
            int z = (int)(Math.floor(caster.field_70161_v) + caster.func_70040_Z().field_72449_c * range);

            BlockPos pos = new BlockPos(x,y,z);

            // Only positions passing func_175623_d take the light; any other position returns
            // false below.
            if(world.func_175623_d(pos)){
                if(!world.field_72995_K){
                    world.func_175656_a(pos, WizardryBlocks.magic_light.func_176223_P());

                    // Expires after the spell's duration, or never while the light charm is active
                    if(world.func_175625_s(pos) instanceof TileEntityTimer) {
                        int lifetime = ItemArtefact.isArtefactActive(caster, WizardryItems.charm_light) ? -1
                                : (int)(getProperty("duration").floatValue() * modifiers.get(WizardryItems.duration_upgrade));
                        ((TileEntityTimer)world.func_175625_s(pos)).setLifetime(lifetime);
                    }
                }
                playSound(world, caster, ticksInUse, -1, modifiers);

                return true;
            }
        }

        // This is reached only when the chosen position fails func_175623_d, so neither a block
        // nor a sound results.
        return false;
    }
    @Override
    public boolean applicableForItem(Item item){
        return (item == ZItems.zettai_book || item == ZItems.zettai_scroll);
    }
}
