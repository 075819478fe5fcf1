/*
 * Builds eight sound events when the class loads and registers them all when Forge fires the sound
 * registry event, found through the class-level subscriber annotation.
 */
package pelmetra.zettaimagic.api.system.registers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import pelmetra.zettaimagic.ZettaiMagic;

/**
 * The mod's own sounds. Each event's id matches its registry name, so a sounds.json entry of the
 * same name plays it.
 */
@Mod.EventBusSubscriber()
public class Sounds
{
    public static final SoundEvent Magic = create("magic");
    public static final SoundEvent Spellcast1 = create("spellcast1");
    public static final SoundEvent Spellcast2 = create("spellcast2");
    public static final SoundEvent Spellcast3 = create("spellcast3");
    public static final SoundEvent aura = create("aura");
    public static final SoundEvent dark_aura = create("dark_aura");
    public static final SoundEvent speedup = create("speedup");
    public static final SoundEvent spellbind = create("spellbind");

    /**
     * One mod-namespaced location serves as both the sound's id and its registry name; for example
     * "spellbind" becomes modid:spellbind for both, which keeps them matching.
     */
    private static SoundEvent create(String name)
    {
        ResourceLocation id = new ResourceLocation(ZettaiMagic.MODID, name);
        SoundEvent sound = new SoundEvent(id);
        sound.setRegistryName(id);
        return sound;
    }

    @SubscribeEvent
    public static void register(RegistryEvent.Register<SoundEvent> event)
    {
        final IForgeRegistry<SoundEvent> reg = event.getRegistry();
        // Every field above must appear here; one left out stays unregistered.
        reg.registerAll(Magic, Spellcast1, Spellcast2, Spellcast3, aura, dark_aura, speedup, spellbind);
    }
}
