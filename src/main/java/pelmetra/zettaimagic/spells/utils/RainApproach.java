/*
 * Starts rain and thunder by writing the weather fields of the world's WorldInfo directly, but
 * only while world.func_72935_r() is true. Otherwise it shows a translated message and fails. It
 * also returns false when both weather flags are already set.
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

public class RainApproach extends Spell{

	public RainApproach() {
		super("zettaimagic", "rain_approach", SpellActions.POINT_UP, false);
		
	}

	@Override
	public boolean cast(World world, EntityPlayer player, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
	{
        if (world.func_72935_r())
        {
            // The write is skipped only when func_72896_J and func_72911_I are both true; falling
            // through returns false with no sound.
            if (!world.func_72896_J() || !world.func_72911_I())
            {
                WorldInfo worldinfo = world.func_72912_H();
                // Writes 0 to func_176142_i and 1200 to both func_76080_g and func_76090_f, then
                // sets both weather flags to true, and only then plays the sound.
                worldinfo.func_176142_i(0);
                worldinfo.func_76080_g(1200);
                worldinfo.func_76090_f(1200);
                worldinfo.func_76084_b(true);
                worldinfo.func_76069_a(true);
                player.func_184185_a(Sounds.Spellcast1, 0.5F, 1.0F);
                return true;
            }
        } else
        {
			// This branch is taken whenever func_72935_r() is false. The message key belongs to
			// this spell only.
			player.func_146105_b(new TextComponentTranslation("spell.zettaimagic:rain_approach.message"), true);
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
