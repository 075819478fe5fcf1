// Stand-in for Forge's living event.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent
{
    /**
     * Lacks Forge's getEntityLiving accessor.
     */
    public LivingEvent(EntityLivingBase entity)
    {
        super(entity);
    }
}
