// Stand-in for Minecraft's sound event.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent>
{
    /**
     * The name is ignored here, unlike Minecraft's SoundEvent, which keeps it.
     */
    public SoundEvent(ResourceLocation soundName)
    {
    }
}
