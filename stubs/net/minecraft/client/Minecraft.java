// Stand-in for Minecraft's client (one instance holding the client player, particles, font, renderers and textures).
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    // the client player; the host sets it
    public EntityPlayerSP field_71439_g;
    public final ParticleManager field_71452_i = new ParticleManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final RenderManager renderManager = new RenderManager();
    private final TextureManager textureManager = new TextureManager();

    private Minecraft()
    {
    }

    // getMinecraft
    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }

    // getRenderManager
    public RenderManager func_175598_ae()
    {
        return this.renderManager;
    }

    // getTextureManager
    public TextureManager func_110434_K()
    {
        return this.textureManager;
    }
}
