// Stand-in for Forge's sides.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    /**
     * Forge's isClient and isServer are absent here.
     */
    CLIENT, SERVER
}
