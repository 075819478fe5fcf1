package pelmetra.zettaimagic.api.utils;

import net.minecraft.client.Minecraft;

/**
 * Client shortcuts. Only call these on the client side.
 */
public class Lib {

    /**
     * Minecraft is a client class, so calling this on a dedicated server fails.
     */
    public static Minecraft mc() {
        return Minecraft.func_71410_x();
    }
}
