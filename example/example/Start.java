/*
 * Boots the mod by playing Forge's loading steps by hand, then checks the result by printing what
 * the registries hold and casting one spell. loadMod scans the mod's classes with modClasses and
 * registers the config and event-bus classes. It then builds the mod object, fills its static
 * instance and proxy fields, and drives the lifecycle through runHandlers in the order preInit,
 * registry events, init, postInit, ending with the entity renderers. main needs loadMod to have
 * run first, since every registry it reads and every item it uses is filled during those steps.
 */
package example;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import electroblob.wizardry.spell.Spell;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelmetra.zettaimagic.ZettaiMagic;
import pelmetra.zettaimagic.api.system.ZItems;

/**
 * The start: does Forge's part for this mod on a player's game (client side), then casts one spell from a
 * scroll in a world and prints what happened. Run with `mvn -q compile exec:java`.
 */
public class Start
{
    /**
     * Loads the mod as Forge would: finds its classes, constructs the @Mod class, fills @Mod.Instance and the
     * client @SidedProxy, registers the @Mod.EventBusSubscriber classes and the @Config classes, runs preInit,
     * fires the registry events (blocks, items, spells, sound events), runs init and postInit, and builds the
     * entity renderers. Call it once per JVM.
     */
    public static ZettaiMagic loadMod() throws Exception
    {
        // Both mods are marked as loaded, and this one is made active, before any of its classes
        // are scanned or its code runs.
        Loader.addLoadedMod("ebwizardry");
        Loader.addLoadedMod(ZettaiMagic.MODID);
        Loader.setActiveModId(ZettaiMagic.MODID);

        // The scan loads classes without initializing them, so no static initializer runs here;
        // ZItems, being a subscriber, has its handler on the bus before the item registry event is
        // posted below.
        for (Class<?> type : modClasses())
        {
            if (type.isAnnotationPresent(Config.class)) ConfigManager.register(type);
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
        }

        ZettaiMagic mod = new ZettaiMagic();
        // getFields returns only public fields, inherited ones included, so a @Mod.Instance or
        // @SidedProxy field that is not public is never filled.
        for (Field field : ZettaiMagic.class.getFields())
        {
            // These fields are set with a null target, which works only for static fields, so
            // instance fields are passed over.
            if (!Modifier.isStatic(field.getModifiers())) continue;
            // The instance must be in place before preInit, because CommonProxy.registerEntity
            // hands ZettaiMagic.instance to the entity registry.
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // Only the clientSide class name is read, so the proxy built here is always the client
            // one; it is made through its public no-argument constructor.
            if (proxy != null) field.set(null, Class.forName(proxy.clientSide()).getConstructor().newInstance());
        }

        // preInit comes first because the client proxy registers its renderer factories there, and
        // they must exist before they are turned into renderers at the end.
        runHandlers(mod, new FMLPreInitializationEvent());
        // Blocks are posted before items, and each post reaches the subscribers registered above
        // that listen for that registry, such as ZItems.register for the item one.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "blocks"), ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "items"), ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("ebwizardry", "spells"), Spell.registry));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "soundevents"), ForgeRegistries.SOUND_EVENTS));
        runHandlers(mod, new FMLInitializationEvent());
        runHandlers(mod, new FMLPostInitializationEvent());

        // The client's render manager is handed to Forge together with its renderer map, so the
        // factories registered during preInit fill that map.
        RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
        RenderingRegistry.loadEntityRenderers(manager, manager.field_78729_o);
        return mod;
    }

    private static void runHandlers(Object mod, Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
        {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
            {
                method.invoke(mod, event);
            }
        }
    }

    /** Every class of the mod's package, from the directory or jar that holds the @Mod class. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException
    {
        // For the package pelmetra.zettaimagic the root is pelmetra/zettaimagic, the prefix that
        // every name kept below must have.
        String root = ZettaiMagic.class.getPackage().getName().replace('.', '/');
        URL location = ZettaiMagic.class.getProtectionDomain().getCodeSource().getLocation();
        // The code source is either a directory of compiled classes or a jar; both branches
        // produce names in the same slash-separated form.
        Path base = Paths.get(location.toURI());
        List<String> names = new ArrayList<>();
        if (Files.isDirectory(base))
        {
            try (Stream<Path> files = Files.walk(base.resolve(root)))
            {
                // Paths are made relative to the base and use '/' whatever the platform separator,
                // so a file gives a name like pelmetra/zettaimagic/api/system/ZItems.class, just
                // as a jar entry would.
                names = files.map(p -> base.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
            }
        }
        else
        {
            try (JarFile jar = new JarFile(base.toFile()))
            {
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
                {
                    String name = e.nextElement().getName();
                    if (name.startsWith(root)) names.add(name);
                }
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        // Directories and other resources drop out at the .class test; nested classes such as
        // BasePGlow$TextureDefinition are kept.
        for (String name : names)
        {
            // Cutting the six characters of .class and turning slashes into dots turns
            // pelmetra/zettaimagic/api/system/ZItems.class into
            // pelmetra.zettaimagic.api.system.ZItems; false loads the class without initializing
            // it.
            if (name.endsWith(".class")) classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Start.class.getClassLoader()));
        }
        return classes;
    }

    public static void main(String[] args) throws Exception
    {
        loadMod();
        String domain = ZettaiMagic.MODID;
        // Only spells whose registry-name domain equals the mod id are listed, so spells of any
        // other domain in the shared spell registry are left out.
        System.out.println("Spells:  " + Spell.registry.getValuesCollection().stream().filter(s -> s.getRegistryName().func_110624_b().equals(domain)).map(s -> s.getRegistryName().func_110623_a()).collect(Collectors.joining(", ")));
        System.out.println("Items:   " + ForgeRegistries.ITEMS.getValuesCollection().stream().map(i -> i.getRegistryName().func_110623_a()).collect(Collectors.joining(", ")));
        System.out.println("Blocks:  " + ForgeRegistries.BLOCKS.getValuesCollection().stream().map(b -> b.getRegistryName().func_110623_a()).collect(Collectors.joining(", ")));
        System.out.println("Tiles:   " + GameRegistry.getTileEntities().keySet());
        System.out.println("Entities: " + EntityRegistry.getRegistrations().stream().map(e -> e.registryName.func_110623_a()).collect(Collectors.joining(", ")));
        System.out.println("Sounds:  " + ForgeRegistries.SOUND_EVENTS.getValuesCollection().size());

        // A fresh world with one player added to it; the spell is cast from that player's main
        // hand.
        World world = new World(false);
        EntityPlayerMP player = new EntityPlayerMP(world, "Player");
        world.func_72838_d(player);
        Spell spell = Spell.get(domain + ":conjure_coal");
        // The spell's metadata() value becomes the stack's metadata, and the scroll carries its
        // spell through that number.
        ItemStack scroll = new ItemStack(ZItems.zettai_scroll, 1, spell.metadata());
        player.func_184611_a(EnumHand.MAIN_HAND, scroll);
        System.out.println("Right-clicking a scroll of " + spell.getRegistryName() + "...");
        // The scroll item's right-click handler is called directly, as if the player had used it
        // in the main hand, and one world tick then runs before the outcome is read.
        ActionResult<ItemStack> result = scroll.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        world.tick();
        // The count left in the main hand shows whether casting used up the scroll.
        System.out.println("Result:  " + result.func_188397_a() + ", scrolls left " + player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        List<String> held = new ArrayList<>();
        // Every inventory slot is read and empty stacks are skipped, so the list shows only what
        // the player holds after the cast.
        for (int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
        {
            ItemStack stack = player.field_71071_by.func_70301_a(slot);
            if (!stack.func_190926_b()) held.add(stack.func_190916_E() + " " + stack.func_77973_b().getRegistryName());
        }
        System.out.println("Player now holds: " + held);
        System.out.println("Sounds played: " + world.soundsPlayed.size());
    }
}
