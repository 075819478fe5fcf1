/*
 * Exercises the lookups and helpers that other add-ons call once the mod has loaded. MagicItems is
 * checked, for every tier, to return a registered ItemWand of the asked tier and element, null for
 * pairs it does not cover, and a NullPointerException for a null tier. Necros is checked to add an
 * entity only to a server world and to keep random spawn positions within one block of an origin.
 * The two colour helper classes are checked on their darkening arithmetic and on picking only from
 * fixed colour sets.
 */
package pelmetra.zettaimagic.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.constants.Tier;
import electroblob.wizardry.item.ItemWand;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.utils.magic_lib.MagicColors;
import pelmetra.zettaimagic.api.utils.magic_lib.Necros;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.MagicItems;

/** Job 21: the look-ups and helpers other add-ons call: MagicItems, Necros, the colour helpers. */
public class ApiLibTest
{
    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    private static void check(Item item, Tier tier, Element element)
    {
        // A null lookup result passes this cast and then fails at getRegistryName; a non-wand item
        // fails the cast itself.
        ItemWand wand = (ItemWand)item;
        assertSame(wand, ForgeRegistries.ITEMS.getValue(wand.getRegistryName()));
        assertEquals(tier, wand.tier);
        assertEquals(element, wand.element);
    }

    @Test
    public void magicItemsGiveRegisteredItemsOfTheAskedTierAndElement()
    {
        List<BiFunction<Tier, Element, Item>> lookups = Arrays.asList(MagicItems::getGlove, MagicItems::getWGlove, MagicItems::getMWand);
        for (Tier tier : Tier.values())
        {
            check(MagicItems.getGlove(tier, Element.MAGIC), tier, Element.MAGIC);
            // A null element for getWGlove yields a MAGIC glove of that tier.
            check(MagicItems.getWGlove(tier, null), tier, Element.MAGIC);
            // With a null element, getGlove and getWGlove must still give different item objects.
            assertNotSame(MagicItems.getGlove(tier, null), MagicItems.getWGlove(tier, null));
            for (Element element : Element.values()) check(MagicItems.getMWand(tier, element), tier, element);
        }
        // Pairs the items do not cover give null, such as a novice fire glove or a master ice
        // glove from getWGlove.
        assertNull(MagicItems.getGlove(Tier.NOVICE, Element.FIRE));
        assertNull(MagicItems.getWGlove(Tier.MASTER, Element.ICE));
        for (BiFunction<Tier, Element, Item> lookup : lookups)
        {
            try
            {
                // Each of the three lookups must throw on a null tier; if apply returns, fail
                // throws an AssertionError, which this catch does not swallow.
                lookup.apply(null, Element.MAGIC);
                fail("a null tier is refused");
            }
            catch (NullPointerException expected)
            {
            }
        }
    }

    @Test
    public void necrosSpawnsOnTheServerAndOnlyPlacesOnTheClient()
    {
        World server = TestGame.world(false);
        World client = TestGame.world(true);
        EntityMob summoned = new EntityMob(server) {};
        // The BlockPos form on a server world adds the entity to the world's entity list, and its
        // z becomes exactly -2.0, with no half-block offset.
        Necros.spawn(summoned, server, new BlockPos(3, 64, -2));
        assertTrue(server.field_72996_f.contains(summoned));
        assertEquals(-2.0, summoned.field_70161_v, 0);
        EntityMob shown = new EntityMob(client) {};
        Necros.spawn(shown, client, 1.5, 70.0, 2.5);
        // On a client world the entity is only placed, at y 70, and never added to the entity
        // list.
        assertFalse(client.field_72996_f.contains(shown));
        assertEquals(70.0, shown.field_70163_u, 0);
        BlockPos origin = new BlockPos(10, 70, -10);
        for (int i = 0; i < 100; i++)
        {
            // Each of 100 random draws must keep y at 70 and stay within one block of x 10 and z
            // -10.
            BlockPos pos = Necros.randomiseSpawn(summoned, server, origin);
            assertEquals(70, pos.func_177956_o());
            assertTrue(Math.abs(pos.func_177958_n() - 10) <= 1 && Math.abs(pos.func_177952_p() + 10) <= 1);
        }
    }

    @Test
    public void colourHelpersScaleDarkenAndPickFromTheirSets()
    {
        Color colour = MagicColors.color(200, 100, 40);
        assertEquals(new Color(200, 100, 40), colour);
        // The one-argument darker scales each channel by 0.75: 200, 100 and 40 become 150, 75 and
        // 30, the same as darkening by 25.
        assertEquals(new Color(150, 75, 30), MagicColors.darker(colour));
        assertEquals(new Color(150, 75, 30), MagicColors.darker(colour, 25));
        // Darkening by 150 drives every channel to 0, giving black.
        assertEquals(Color.BLACK, MagicColors.darker(colour, 150));
        // Darkness 25 keeps a quarter of each channel, so the result is 50, 25 and 10; a value of
        // 120 leaves the colour as it was.
        assertEquals(new Color(50, 25, 10), MagicColors.darkness(colour, 25));
        assertEquals(colour, MagicColors.darkness(colour, 120));
        assertEquals(new Color(150, 75, 30), MagicColor.darker(MagicColor.newColor(200, 100, 40)));
        List<Color> arcane = Arrays.asList(MagicColors.Violet, Color.CYAN, MagicColors.Sorcery, MagicColors.Icy);
        List<Color> any = Arrays.asList(MagicColor.Violet, MagicColor.Icy, MagicColor.Sorcery, MagicColor.Explosion, MagicColor.Nature, MagicColor.Holy, MagicColor.Thunder);
        for (int i = 0; i < 100; i++)
        {
            // Arcane must draw only from its four colours and Random only from its seven, in both
            // helper classes, across 100 draws.
            assertTrue(arcane.contains(MagicColors.Arcane()) && arcane.contains(MagicColor.Arcane()));
            assertTrue(any.contains(MagicColors.Random()) && any.contains(MagicColor.Random()));
        }
    }
}
