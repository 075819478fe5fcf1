package pelmetra.zettaimagic.api.utils.magic_lib;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;

/**
 * Messages to a single player.
 */
public class Aterna {

    /**
     * Plays the sound at the player and shows the text above the hotbar.
     */
    public static void message(EntityPlayer player, SoundEvent sound, String text) {
        // Volume and pitch of 1.0 are normal loudness and normal pitch.
        player.func_184185_a(sound, 1.0F, 1.0F);
        player.func_146105_b(new TextComponentString(text), true);
    }
}
