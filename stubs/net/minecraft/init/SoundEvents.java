// Stand-in for Minecraft's sound holder.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Builds a fresh, unregistered event instead of looking the name up in the sound registry, as
 * vanilla does, which throws for an unknown name.
 */
public class SoundEvents
{
    /** entity.endermen.teleport */
    public static final SoundEvent field_187534_aX = create("entity.endermen.teleport");
    /** entity.generic.explode, played by explosions */
    public static final SoundEvent field_187539_bB = create("entity.generic.explode");

    private static SoundEvent create(String name)
    {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
