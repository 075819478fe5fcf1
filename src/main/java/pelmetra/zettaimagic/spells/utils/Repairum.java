/*
 * Reduces the damage value of the caster's off-hand stack by 50 and returns whether it did. The
 * stack is read through the inventory's field_70458_d, and it is changed only when three checks
 * pass. The particles and Sounds.Spellcast3 run on every cast, whether or not anything was
 * changed.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.awt.Color;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class Repairum extends Spell{

	public Repairum() {
		super("zettaimagic", "repairum", SpellActions.THRUST, false);
	}

	@Override
	public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers) {
		// Ready becomes the return value, so a cast that changed nothing is reported as failed.
		boolean Ready=false;
		ItemStack stack = caster.field_71071_by.field_70458_d.func_184592_cb();
		ItemStack offItem = caster.field_71071_by.field_70458_d.func_184586_b(EnumHand.OFF_HAND);
			// Restores 50 points of durability to the damaged off-hand item
			if(!stack.func_190926_b()) {
			if(offItem.func_77951_h()){
				if(offItem.func_77984_f()) {
					offItem.func_77964_b(offItem.func_77952_i() - 50);
					Ready=true;
				}
			}
			}
        // These effects are not tied to Ready. There are ten particles within one block on x and
        // z, starting 0.1 to 1.1 above the caster. Each has a lifetime of 30 and a size from 0.4
        // to 2.4.
        if(world.field_72995_K){
        	for (int i = 0; i < 10; ++i)
        	{
        			double x = caster.field_70165_t+(world.field_73012_v.nextDouble() * 2.0D - 1.0D);
        			double y = caster.field_70163_u+0.1D + world.field_73012_v.nextDouble();
        			double z = caster.field_70161_v + (world.field_73012_v.nextDouble() * 2.0D - 1.0D);
        			ParticlePrefab.CustomColor(world, "magic_particle", x, y, z, 0, 0.1f ,0, 30, 0, 0.4f+world.field_73012_v.nextFloat() *2f, 0, MagicColor.Sorcery, Color.WHITE);	
        	}
        	// One static particle at the caster's feet, raised by 0.1. One of its arguments is a
        	// random value in [-0.5, 0.5).
        	ParticlePrefab.MagicStatic(world, "magic_repairum", caster.field_70165_t, caster.field_70163_u+0.1, caster.field_70161_v, 0, 0, 0, 30, 0, 4f, 1, 0f, ((float) Math.random()-0.5f) *1f, MagicColor.Sorcery, Color.WHITE, false);
        }
        // The sound plays on every cast, at pitch 0.8.
        world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast3, SoundCategory.MASTER, 0.7f, 0.8f, false);

		return Ready;
		}
	
    @Override
    public boolean applicableForItem(Item item)
    {
        return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
    }
}
