/*
 * Renders slime minions exactly as vanilla slimes, passing only the render manager to the parent.
 */
package pelmetra.zettaimagic.entity.renderers;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSlime;

public class RenderSlimeMinion extends RenderSlime {

	public RenderSlimeMinion(RenderManager renderManager) {
		super(renderManager);
	}

}
