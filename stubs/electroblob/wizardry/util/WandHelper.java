// Stand-in for Electroblob's Wizardry wand helpers: the current spell is the spell id stored in the stack's NBT.
package electroblob.wizardry.util;

import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.spell.Spell;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class WandHelper
{
    /** NBT key holding the current spell's id (Spell.metadata()). */
    private static final String SPELL_KEY = "spell";

    private WandHelper()
    {
    }

    /** The stack's current spell; Spells.none when the stack holds none. */
    public static Spell getCurrentSpell(ItemStack stack)
    {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null || !tag.func_74764_b(SPELL_KEY)) return Spells.none;
        return Spell.byMetadata(tag.func_74762_e(SPELL_KEY));
    }
}
