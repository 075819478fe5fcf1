// Stand-in for Forge's entity registry: keeps each mod entity registration where the host can read it.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry
{
    private static final List<EntityRegistration> REGISTRATIONS = new ArrayList<>();

    /**
     * The mod, tracking range, update frequency and velocity flag are dropped, while Forge uses
     * them to set up network tracking for the entity.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        for (EntityRegistration registration : REGISTRATIONS)
        {
            if (registration.entityClass == entityClass || registration.registryName.equals(registryName))
            {
                throw new IllegalArgumentException("Duplicate entity registration " + registryName + " (" + entityClass.getName() + ")");
            }
        }
        REGISTRATIONS.add(new EntityRegistration(registryName, entityClass, entityName, id));
    }

    /** The mod entities registered so far, in order (read by the host). */
    public static List<EntityRegistration> getRegistrations()
    {
        return Collections.unmodifiableList(REGISTRATIONS);
    }

    public static class EntityRegistration
    {
        public final ResourceLocation registryName;
        public final Class<? extends Entity> entityClass;
        public final String entityName;
        public final int id;

        EntityRegistration(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id)
        {
            this.registryName = registryName;
            this.entityClass = entityClass;
            this.entityName = entityName;
            this.id = id;
        }
    }
}
