// Stand-in for Electroblob's Wizardry summoned creature interface (owner id and lifetime; the owner is found by that id).
package electroblob.wizardry.entity.living;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.player.EntityPlayer;

public interface ISummonedCreature extends IEntityOwnable
{
    void setOwnerId(@Nullable UUID ownerId);

    @Nullable
    UUID getOwnerId();

    /** Ticks the creature lasts once summoned; -1 for ever. */
    void setLifetime(int lifetime);

    int getLifetime();

    @Override
    @Nullable
    default UUID func_184753_b()
    {
        return getOwnerId();
    }

    /** The loaded entity whose id (or, for a player, persistent id) is the owner id. */
    @Override
    @Nullable
    default Entity func_70902_q()
    {
        UUID id = getOwnerId();
        if (id == null || !(this instanceof Entity) || ((Entity)this).field_70170_p == null)
        {
            return null;
        }
        for (Entity entity : ((Entity)this).field_70170_p.field_72996_f)
        {
            if (id.equals(entity.func_110124_au())
                    || (entity instanceof EntityPlayer && id.equals(((EntityPlayer)entity).getPersistentID())))
            {
                return entity;
            }
        }
        return null;
    }
}
