// Stand-in for Electroblob's Wizardry wizard model (a plain biped model; draws nothing here).
package electroblob.wizardry.client.model;

import net.minecraft.client.model.ModelBiped;

public class ModelWizard extends ModelBiped
{
    public ModelWizard()
    {
        super();
    }
}
