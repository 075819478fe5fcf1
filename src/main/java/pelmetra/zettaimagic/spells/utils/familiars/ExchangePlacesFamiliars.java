/*
 * Swaps the caster's position with that of each of their familiars within the spell's range
 * property. cast collects living entities inside the caster's bounding box grown by the range and
 * keeps those owned by the caster and tagged "Familiar". It teleports each familiar to the
 * caster's starting spot and moves the caster to the familiar's spot, playing a sound per swap. It
 * returns true only when at least one familiar was found.
 */
package pelmetra.zettaimagic.spells.utils.familiars;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;

public class ExchangePlacesFamiliars extends Spell
{
    public ExchangePlacesFamiliars()
    {
        super("zettaimagic", "fam_exchange", SpellActions.POINT, false);
        // Declares the range property that cast reads through getProperty.
        this.addProperties("range");
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
    {
        boolean swapped = false;
        if (caster != null)
        {
            // grow adds the range on every side, so a range of 8 searches 8 blocks past each face
            // of the caster's box.
            List<EntityLivingBase> list = world.func_72872_a(EntityLivingBase.class, caster.func_174813_aQ().func_186662_g(getProperty("range").doubleValue()));
            // Keep only the caster's own familiars
            list.removeIf(t -> !(t instanceof IEntityOwnable) || ((IEntityOwnable) t).func_70902_q() != caster || !t.func_184216_O().contains("Familiar"));
            // Read once before the loop, so every familiar lands on the caster's original spot.
            // With two familiars A and B, both move there and the caster ends at B's old position.
            Vec3d castPos = caster.func_174791_d();
            for (EntityLivingBase target : list)
            {
                Vec3d famPos = target.func_174791_d();
                target.func_70634_a(castPos.field_72450_a, castPos.field_72448_b, castPos.field_72449_c);
                caster.func_70634_a(famPos.field_72450_a, famPos.field_72448_b, famPos.field_72449_c);
                caster.func_184185_a(SoundEvents.field_187534_aX, 1f, 1f);
            }
            // An empty list means nothing moved, so false is returned.
            swapped = !list.isEmpty();
        }
        return swapped;
    }

    @Override
    public boolean applicableForItem(Item item)
    {
        return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
    }
}
