/*
 * Checks what loading the mod with a default config registers. It checks the count of spells under
 * the mod's id, a sample of optional spells present and absent, and that the Forge registries hold
 * the very item, block and sound instances the mod keeps. It also checks the count of the mod's
 * blocks and of tile entities, and the exact set of entity classes. TestGame.load deletes the
 * config file before the first load but returns at once on any later call in the same JVM, so
 * these checks hold only when no other config was loaded first.
 */
package pelmetra.zettaimagic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.spell.Spell;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.BlocksRegistry;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.entity.construct.EntityMagicCircle;
import pelmetra.zettaimagic.entity.mob.EntityFairy;
import pelmetra.zettaimagic.entity.projectile.ExplosionCataclysmMissile;
import pelmetra.zettaimagic.entity.projectile.ExplosionMissile;
import pelmetra.zettaimagic.entity.projectile.GrandMagicMissile;
import pelmetra.zettaimagic.entity.projectile.GreatExplosionMissile;
import pelmetra.zettaimagic.entity.projectile.GreatMagicMissile;
import pelmetra.zettaimagic.entity.projectile.PreciseMagicMissile;

/** Job 1: loading the mod through the start registers its spells, items, blocks, tiles, entities and sounds. */
public class LoadTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        // No config lines are passed, so the config file is deleted and the mod starts from its
        // defaults.
        TestGame.load();
    }

    private static boolean hasSpell(String name)
    {
        return Spell.registry.containsKey(new ResourceLocation(ZettaiMagic.MODID, name));
    }

    @Test
    public void registersTheDefaultSpellSet()
    {
        // Counts only spells registered under the mod's id, so spells from Wizardry itself and
        // other add-ons do not affect the total.
        long own = Spell.registry.getValuesCollection().stream().filter(s -> s.getRegistryName().func_110624_b().equals(ZettaiMagic.MODID)).count();
        // 45 spells with the default config: weather spells on, OP and dupe spells off
        assertEquals(45, own);
        assertTrue(hasSpell("conjure_coal"));
        assertTrue(hasSpell("precise_magic_missile"));
        assertTrue(hasSpell("rain_begone"));
        // Absent because the OP spells are off by default.
        assertFalse(hasSpell("flame_soul"));
        assertFalse(hasSpell("blessing"));
        // None of the three fam_ spells may be registered under the default config.
        assertFalse(hasSpell("fam_pact") || hasSpell("fam_upgrade") || hasSpell("fam_exchange"));
    }

    @Test
    public void registersItemsBlocksTilesAndSounds()
    {
        // assertSame demands the exact object held in ZItems, so a different item registered under
        // the same name would fail.
        assertSame(ZItems.zettai_scroll, ForgeRegistries.ITEMS.getValue(ZItems.zettai_scroll.getRegistryName()));
        assertSame(ZItems.pact_summon, ForgeRegistries.ITEMS.getValue(ZItems.pact_summon.getRegistryName()));
        assertSame(BlocksRegistry.INF_LIGHT, ForgeRegistries.BLOCKS.getValue(BlocksRegistry.INF_LIGHT.getRegistryName()));
        assertSame(BlocksRegistry.MAGIC_PROJ, ForgeRegistries.BLOCKS.getValue(BlocksRegistry.MAGIC_PROJ.getRegistryName()));
        // Counts blocks under the mod's id only; exactly 5 must be registered.
        assertEquals(5, ForgeRegistries.BLOCKS.getValuesCollection().stream().filter(b -> b.getRegistryName().func_110624_b().equals(ZettaiMagic.MODID)).count());
        // Unlike the counts above, this list is not filtered by mod id; it must hold exactly 3
        // tile entities.
        assertEquals(3, GameRegistry.getTileEntities().size());
        assertSame(Sounds.Spellcast1, ForgeRegistries.SOUND_EVENTS.getValue(Sounds.Spellcast1.getRegistryName()));
    }

    @Test
    public void registersEachEntityTheModSpawns()
    {
        // The registered classes are compared as sets, so order and duplicate registrations don't
        // matter, but any extra or missing entity class fails.
        assertEquals(new HashSet<>(Arrays.asList(PreciseMagicMissile.class, GreatMagicMissile.class, GrandMagicMissile.class, ExplosionMissile.class,
                GreatExplosionMissile.class, ExplosionCataclysmMissile.class, EntityFairy.class, EntityMagicCircle.class)),
                EntityRegistry.getRegistrations().stream().map(e -> e.entityClass).collect(Collectors.toSet()));
    }
}
