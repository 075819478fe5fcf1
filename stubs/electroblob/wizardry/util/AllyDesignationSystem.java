// Stand-in for Electroblob's Wizardry ally rules (no ally lists: a player is allied with himself only).
package electroblob.wizardry.util;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;

public final class AllyDesignationSystem
{
    private AllyDesignationSystem()
    {
    }

    /** A player is only allied with himself (the stand-in keeps no ally lists). */
    public static boolean isPlayerAlly(@Nullable EntityPlayer allyOf, @Nullable EntityPlayer possibleAlly)
    {
        return allyOf != null && possibleAlly != null
                && (allyOf == possibleAlly || allyOf.func_110124_au().equals(possibleAlly.func_110124_au()));
    }
}
