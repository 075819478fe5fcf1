// Stand-in for Minecraft's key binding (keeps its key code; the description and category are not read here).
package net.minecraft.client.settings;

public class KeyBinding
{
    private final int keyCode;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyCode = keyCode;
    }

    // getKeyCode
    public int func_151463_i()
    {
        return this.keyCode;
    }
}
