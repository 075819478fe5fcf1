// Stand-in for Minecraft's network connection.
package net.minecraft.network;

/** The connection a packet arrived on; nothing is sent in this stand-in, the host may pass null. */
public class NetworkManager
{
}
