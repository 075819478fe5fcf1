// Stand-in for Electroblob's Wizardry sound holder: the Wizardry sounds the mod plays, each with a registry name.
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public final class WizardrySounds
{
    public static final SoundEvent ENTITY_MAGIC_MISSILE_HIT = sound("entity.magic_missile.hit");

    private WizardrySounds()
    {
    }

    private static SoundEvent sound(String name)
    {
        ResourceLocation id = new ResourceLocation(Wizardry.MODID, name);
        return new SoundEvent(id).setRegistryName(id);
    }
}
