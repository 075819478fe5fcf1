/*
 * Renders a magic construct entity as a flat textured square on the ground, at full brightness.
 * The square can spin over time and grows with the entity's width. The texture, spin speed and
 * whether enemies can see it are fixed per renderer instance. Each frame it may skip drawing for
 * non-allied players, then pushes a matrix, places the circle with translate, rotations and scale,
 * draws one quad, and restores the state.
 */
package pelmetra.zettaimagic.entity.renderers;

import electroblob.wizardry.client.DrawingUtils;
import electroblob.wizardry.entity.construct.EntityMagicConstruct;
import electroblob.wizardry.util.AllyDesignationSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderMagicCircle extends Render<EntityMagicConstruct> {

	/**
	 * Image drawn on the quad; it is bound for every frame drawn.
	 */
	private final ResourceLocation texture;
	/**
	 * Degrees added per tick of entity age; zero disables the spin rotation.
	 */
	private float rotationSpeed;
	/**
	 * When true, circles cast by non-allied players are not drawn for the local player.
	 */
	private boolean invisibleToEnemies;

	public RenderMagicCircle(RenderManager renderManager, ResourceLocation texture, float rotationSpeed, boolean invisibleToEnemies){
		super(renderManager);
		this.texture = texture;
		this.rotationSpeed = rotationSpeed;
		this.invisibleToEnemies = invisibleToEnemies;
	}

	/**
	 * A null caster, or a caster that is not a player, fails the instanceof test, so its circles
	 * are always drawn. So are the local player's own circles.
	 */
	@Override
	public void func_76986_a(EntityMagicConstruct entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		// Circles cast by other players are hidden unless the local player is their ally
		if (this.invisibleToEnemies && !(entity.getCaster() == Minecraft.func_71410_x().field_71439_g || !(entity.getCaster() instanceof EntityPlayer) || AllyDesignationSystem.isPlayerAlly((EntityPlayer)entity.getCaster(),
				Minecraft.func_71410_x().field_71439_g))){return;}
	 
		// Everything up to the matching pop at the end changes only this circle's transform.
		GlStateManager.func_179094_E();
		GlStateManager.func_179147_l();
		GlStateManager.func_179140_f();
		// Sets the lightmap coordinates to 240,240 so the circle looks equally bright in any world
		// light.
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
		// Standard alpha blending, so transparent parts of the texture show the ground beneath.
		GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		float yOffset = 0;
		GlStateManager.func_179109_b((float)x, (float)y + yOffset, (float)z);
		this.func_110776_a(this.texture);
		float width = 1f;
		float halfWidth = width/2;
		float halfHeight = width/2;

		// Rotating -90 degrees about X turns the quad from upright to lying flat.
		GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);

		// The angle grows with the entity's tick age; for example, a speed of 2 at tick 45 gives
		// 90 degrees.
		if(rotationSpeed != 0) GlStateManager.func_179114_b(entity.field_70173_aa * rotationSpeed, 0.0F, 0.0F, 1.0F);

		// Entity width times a factor that DrawingUtils derives from lifetime, age and partial
		// ticks, with 10-tick arguments for both ramps.
		float scale = entity.field_70130_N * DrawingUtils.smoothScaleFactor(entity.lifetime, entity.field_70173_aa, partialTicks, 10, 10); 
		GlStateManager.func_179152_a(scale, scale, scale);

		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		// Four corners with texture coordinates.
		bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		// Corners run from -0.5 to 0.5, so the quad is centred on the entity. The 0.01 offset
		// lifts it slightly off the surface it lies on.
		bufferbuilder.func_181662_b(0f - halfWidth, 0f - halfHeight, 0.01D).func_187315_a(0, 1).func_181675_d();
		bufferbuilder.func_181662_b(width - halfWidth, 0f - halfHeight, 0.01D).func_187315_a(1, 1).func_181675_d();
		bufferbuilder.func_181662_b(width - halfWidth, 1f - halfHeight, 0.01D).func_187315_a(1, 0).func_181675_d();
		bufferbuilder.func_181662_b(0f - halfWidth, 1f - halfHeight, 0.01D).func_187315_a(0, 0).func_181675_d();
		tessellator.func_78381_a();
		// Undoes the blend and lighting changes. The pop then discards the translate, rotations
		// and scale, so later rendering is not affected.
		GlStateManager.func_179084_k();
		GlStateManager.func_179145_e();
		GlStateManager.func_179101_C();
		GlStateManager.func_179121_F();
	}

	@Override
	protected ResourceLocation func_110775_a(EntityMagicConstruct entity)
	{
		return null;
	}

}
