/*
 * Client renderer for fairy mobs: it draws them with the model and shadow size its creator passes
 * in. It supplies no texture of its own, since the texture lookup returns null.
 */
package pelmetra.zettaimagic.entity.renderers;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

import pelmetra.zettaimagic.entity.mob.EntityFairy;

public class RenderFairy extends RenderLiving<EntityFairy> {

	public RenderFairy(RenderManager rendermanagerIn, ModelBase modelbaseIn, float shadowsizeIn) {
		super(rendermanagerIn, modelbaseIn, shadowsizeIn);
	}

	@Nullable
	@Override
	protected ResourceLocation func_110775_a(EntityFairy entity) {
		return null;
	}

}
