/*
 * Clears rain and thunder by overwriting the world's WorldInfo weather fields, but only while
 * world.func_72935_r() is false; when it is true, the caster gets a translated message and the
 * cast fails. Nothing changes when neither weather flag is set.
 */
package pelmetra.zettaimagic.spells.utils;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;

public class RainBegone extends Spell{

	public RainBegone() {
		super("zettaimagic", "rain_begone", SpellActions.POINT_UP, false);
		
	}

	@Override
	public boolean cast(World world, EntityPlayer player, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
	{
        if (!world.func_72935_r())
        {
            // Proceeds if either func_72896_J or func_72911_I is true. When both are false, it
            // falls through to return false and plays no sound.
            if (world.func_72896_J() || world.func_72911_I())
            {
                WorldInfo worldinfo = world.func_72912_H();
                // Writes 99999 to func_176142_i and 0 to both func_76080_g and func_76090_f, then
                // clears both flags before the sound plays.
                worldinfo.func_176142_i(99999);
                worldinfo.func_76080_g(0);
                worldinfo.func_76090_f(0);
                worldinfo.func_76084_b(false);
                worldinfo.func_76069_a(false);
                player.func_184185_a(Sounds.Spellcast1, 0.5F, 1.0F);
                return true;
            }
        } else
        {
			// This branch is reached whenever func_72935_r() is true, using this spell's own
			// message key.
			player.func_146105_b(new TextComponentTranslation("spell.zettaimagic:rain_begone.message"), true);
            return false;
        }
		return false;
	}
	
    @Override
    public boolean applicableForItem(Item item)
    {
        return item == ZItems.zettai_book || item == ZItems.zettai_scroll;
    }
}
