package pelmetra.zettaimagic.api.system.proxy;

import electroblob.wizardry.entity.living.EntityWizard;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.util.ResourceLocation;

import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import pelmetra.zettaimagic.ZettaiMagic;
import pelmetra.zettaimagic.api.system.registers.KeybindsRegister;
import pelmetra.zettaimagic.entity.construct.EntityMagicCircle;
import pelmetra.zettaimagic.entity.mob.EntityFairy;
import pelmetra.zettaimagic.entity.renderers.RenderFairy;
import pelmetra.zettaimagic.entity.renderers.RenderFemaleWizard;
import pelmetra.zettaimagic.entity.renderers.RenderMagicCircle;
import pelmetra.zettaimagic.entity.renderers.RenderSlimeMinion;

/**
 * The physical client: entity renderers must be known in preInit, before the render manager is
 * built; the key binding is added in init.
 */
public class ClientProxy extends CommonProxy
{
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        // The common part runs first and registers the entities these renderers draw.
        super.preInit(event);
        registerRenderers();
    }

    @Override
    public void init(FMLInitializationEvent event)
    {
        super.init(event);
        // The key binding is added after the common init.
        KeybindsRegister.register();
    }

    /**
     * Each factory is kept and called later with the render manager. A renderer registered for a
     * class applies to every entity of that class.
     */
    private static void registerRenderers()
    {
        // Fairies have no texture of their own; a small biped shape with a small shadow.
        RenderingRegistry.registerEntityRenderingHandler(EntityFairy.class, manager -> new RenderFairy(manager, new ModelBiped(), 0.2f));
        // A slowly turning circle that every player sees.
        RenderingRegistry.registerEntityRenderingHandler(EntityMagicCircle.class, manager -> new RenderMagicCircle(manager,
                new ResourceLocation(ZettaiMagic.MODID, "textures/entity/magic_circle.png"), 1.0f, false));
        // Every wizardry wizard renders with RenderFemaleWizard, not only those this mod spawns.
        RenderingRegistry.registerEntityRenderingHandler(EntityWizard.class, RenderFemaleWizard::new);
        // The slime queen from the summoning contract is a plain slime.
        RenderingRegistry.registerEntityRenderingHandler(EntitySlime.class, RenderSlimeMinion::new);
    }
}
