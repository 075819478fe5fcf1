// Stand-in for Electroblob's Wizardry ally rules (no ally lists: an entity, its summons and its owner).
package electroblob.wizardry.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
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

    /** Same entity, same player, or one owns the other (summoned creatures and owned entities), or both share an owner. */
    public static boolean isAllied(@Nullable EntityLivingBase allyOf, @Nullable EntityLivingBase possibleAlly)
    {
        if (allyOf == null || possibleAlly == null)
        {
            return false;
        }
        if (allyOf == possibleAlly)
        {
            return true;
        }
        if (allyOf instanceof EntityPlayer && possibleAlly instanceof EntityPlayer)
        {
            return isPlayerAlly((EntityPlayer)allyOf, (EntityPlayer)possibleAlly);
        }
        Entity ownerOfAlly = ownerOf(possibleAlly);
        Entity ownerOfFirst = ownerOf(allyOf);
        if (ownerOfAlly == allyOf || ownerOfFirst == possibleAlly)
        {
            return true;
        }
        return ownerOfAlly != null && ownerOfAlly == ownerOfFirst;
    }

    @Nullable
    private static Entity ownerOf(EntityLivingBase entity)
    {
        if (entity instanceof IEntityOwnable)
        {
            return ((IEntityOwnable)entity).func_70902_q();
        }
        return null;
    }
}
