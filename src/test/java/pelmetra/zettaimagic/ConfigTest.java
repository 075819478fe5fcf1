/*
 * Checks that the mod reads config/ZettaiMagic.cfg when it loads and reads it again on a
 * config-changed event carrying the mod's own id. The class writes the file and loads through
 * Start directly, so the lines written here are what the mod reads, and it deletes the file after
 * all tests. The first test checks the spell set those options produce. The second rewrites the
 * file and posts events for a foreign id and then for the mod's id.
 */
package pelmetra.zettaimagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.spell.Spell;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

import example.Start;
import pelmetra.zettaimagic.api.system.Configs.ZettaiMagicConfig;

/** Job 2: the config file is read at load, and a config change for the mod re-syncs it. */
public class ConfigTest
{
    private static final File FILE = new File("config", "ZettaiMagic.cfg");

    private static void write(String... lines) throws IOException
    {
        FILE.getParentFile().mkdirs();
        Files.write(FILE.toPath(), String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
    }

    @BeforeClass
    public static void load() throws Exception
    {
        // Turns the OP spells on and the weather spells off, changing both groups from their
        // defaults.
        write("# Configuration file", "general {", "    B:\"OP spells\"=true", "    B:\"Weather Spells\"=false", "}");
        Start.loadMod();
    }

    @AfterClass
    public static void removeFile()
    {
        FILE.delete();
    }

    private static boolean hasSpell(String name)
    {
        return Spell.registry.containsKey(new ResourceLocation(ZettaiMagic.MODID, name));
    }

    @Test
    public void opSpellsOnAndWeatherOffChangeTheRegisteredSpells()
    {
        long own = Spell.registry.getValuesCollection().stream().filter(s -> s.getRegistryName().func_110624_b().equals(ZettaiMagic.MODID)).count();
        // The default set of 45 gains 7 OP spells and loses the 2 weather spells, giving 50.
        assertEquals(45 + 7 - 2, own);
        assertTrue(hasSpell("flame_soul"));
        assertTrue(hasSpell("blessing"));
        assertTrue(hasSpell("nature_pressure"));
        assertFalse(hasSpell("rain_begone"));
        assertFalse(hasSpell("rain_approach"));
    }

    @Test
    public void configChangedEventForTheModResyncs() throws IOException
    {
        // The new file sets magic circles off, but nothing rereads it until an event for the mod
        // arrives.
        write("general {", "    B:\"OP spells\"=true", "    B:\"Magic Circles for ZM\"=false", "}");
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        // An event for another mod's id must leave the loaded value, still true from the first
        // file, untouched.
        assertTrue(ZettaiMagicConfig.magic_circles);
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(ZettaiMagic.MODID));
        // Only the event carrying the mod's id makes it read the rewritten file.
        assertFalse(ZettaiMagicConfig.magic_circles);
    }
}
