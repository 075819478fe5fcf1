package pelmetra.zettaimagic.api.system.registers;

import net.minecraft.client.settings.KeyBinding;

import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

/**
 * Client-only key bindings. SHOW_MANA (left shift by default) shows the mana of held items while
 * it is held.
 */
public class KeybindsRegister
{
    /**
     * The name and category are translation keys for the controls menu. Left shift is only the
     * default, since players can rebind it.
     */
    public static final KeyBinding SHOW_MANA = new KeyBinding("key.zettaimagic.show_mana", Keyboard.KEY_LSHIFT, "key.categories.zettaimagic");

    /**
     * Called once by the client proxy; the controls menu then lists the binding.
     */
    public static void register()
    {
        ClientRegistry.registerKeyBinding(SHOW_MANA);
    }
}
