// Stand-in for Electroblob's Wizardry spell holder: the Wizardry spell the stand-ins read (data file under stubs/assets/ebwizardry).
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public final class Spells
{
    /** "No spell": what an empty wand or an unknown id holds; casting it fails. */
    public static final Spell none = new DataOnly("none");

    private Spells()
    {
    }

    /** A Wizardry spell known here by its data file only; casting it fails. */
    private static final class DataOnly extends Spell
    {
        DataOnly(String name)
        {
            super(Wizardry.MODID, name, SpellActions.POINT, false);
        }

        @Override
        public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
        {
            return false;
        }
    }
}
