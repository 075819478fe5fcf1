/*
 * Client renderer that draws wizard entities with the wizard model, female textures and an armor
 * layer.
 */
package pelmetra.zettaimagic.entity.renderers;

import electroblob.wizardry.client.model.ModelWizard;
import electroblob.wizardry.entity.living.EntityWizard;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.util.ResourceLocation;

public class RenderFemaleWizard extends RenderBiped<EntityWizard> {

	final static ResourceLocation[] TEXTURES = new ResourceLocation[6];

	public RenderFemaleWizard(RenderManager renderManager) {
		super(renderManager, new ModelWizard(), 0.5f);

		// Only slots 0 to 2 of the static array are filled here, each from the ebwizardry
		// namespace. The array is refilled each time a renderer is constructed.
		for(int i = 0; i < 3; i++){
			TEXTURES[i] = new ResourceLocation("ebwizardry", "textures/entity/wizard/wizard_female_" + i + ".png");
		}

		// Adds the biped armor layer, so armor the wizard wears is drawn over the model.
		func_177094_a(new LayerBipedArmor(this));

	}

	@Override
	protected ResourceLocation func_110775_a(EntityWizard w) {
		// The entity's own textureIndex picks the texture.
		return TEXTURES[w.textureIndex];
	}

}
