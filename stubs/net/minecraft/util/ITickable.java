// Stand-in for Minecraft's tickable.
package net.minecraft.util;

public interface ITickable
{
    /** update(), called once per world tick */
    void func_73660_a();
}
