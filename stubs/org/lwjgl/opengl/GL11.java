// Stand-in for LWJGL 2's OpenGL constants (draws nothing).
package org.lwjgl.opengl;

public class GL11
{
    public static final int GL_QUADS = 0x0007;
    public static final int GL_SRC_ALPHA = 0x0302;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
}
