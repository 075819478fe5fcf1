/*
 * Registers the mod's eight custom entities with Forge during preInit, each with a network id
 * taken from a counter, a tracking range, an update interval and a flag for sending velocity. init
 * and postInit do nothing here and serve as hooks that ClientProxy overrides, calling these first.
 */
package pelmetra.zettaimagic.api.system.proxy;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import pelmetra.zettaimagic.ZettaiMagic;
import pelmetra.zettaimagic.entity.construct.EntityMagicCircle;
import pelmetra.zettaimagic.entity.mob.EntityFairy;
import pelmetra.zettaimagic.entity.projectile.ExplosionCataclysmMissile;
import pelmetra.zettaimagic.entity.projectile.ExplosionMissile;
import pelmetra.zettaimagic.entity.projectile.GrandMagicMissile;
import pelmetra.zettaimagic.entity.projectile.GreatExplosionMissile;
import pelmetra.zettaimagic.entity.projectile.GreatMagicMissile;
import pelmetra.zettaimagic.entity.projectile.PreciseMagicMissile;

/**
 * Work both sides share: the mod's entities are registered in preInit so that both sides track and
 * save them; ClientProxy adds the client-only parts.
 */
public class CommonProxy
{
    /**
     * Ids are handed out in call order, so precise_magic_missile gets 0 and magic_circle gets 7; a
     * second preInit on the same proxy would continue from 8.
     */
    private int entityId = 0;

    public void preInit(FMLPreInitializationEvent event)
    {
        registerEntity(PreciseMagicMissile.class, "precise_magic_missile", 64, 10, true);
        registerEntity(GreatMagicMissile.class, "great_magic_missile", 64, 10, true);
        registerEntity(GrandMagicMissile.class, "grand_magic_missile", 64, 10, true);
        registerEntity(ExplosionMissile.class, "explosion_missile", 64, 10, true);
        registerEntity(GreatExplosionMissile.class, "great_explosion_missile", 64, 10, true);
        registerEntity(ExplosionCataclysmMissile.class, "explosion_cataclysm_missile", 64, 10, true);
        registerEntity(EntityFairy.class, "fairy", 64, 3, true);
        // The magic circle has an update interval of 20 and sends no velocity, while the missiles
        // use 10 with velocity.
        registerEntity(EntityMagicCircle.class, "magic_circle", 64, 20, false);
    }

    private void registerEntity(Class<? extends Entity> entityClass, String name, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        // ZettaiMagic.instance must already be set when preInit runs, since it is passed as the
        // owning mod object.
        EntityRegistry.registerModEntity(new ResourceLocation(ZettaiMagic.MODID, name), entityClass, name, entityId++, ZettaiMagic.instance, trackingRange, updateFrequency, sendsVelocityUpdates);
    }

    public void init(FMLInitializationEvent event)
    {
    }

    public void postInit(FMLPostInitializationEvent event)
    {
    }
}
