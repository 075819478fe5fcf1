/*
 * Posts the game's events onto the Forge event bus and checks how the mod's handlers react. It
 * covers cast circles and summoning circles as particles, the mana text in the HUD overlay, the
 * mana message after a cast, and item tooltips. Config flags changed in a test are set back right
 * after the call that reads them. The shared particle list is cleared before each test, so counts
 * start from zero.
 */
package pelmetra.zettaimagic.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.living.EntitySpiritWolf;
import electroblob.wizardry.entity.living.EntityWizard;
import electroblob.wizardry.entity.living.EntityZombieMinion;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.item.IManaStoringItem;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.particle.Particle;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.particles.bases.MagicStatic;
import pelmetra.zettaimagic.api.system.Configs.ZettaiMagicConfig;
import pelmetra.zettaimagic.api.system.ZItems;

/** Job 19: the mod's event handlers as the game posts their events. */
public class EventsHandlerTest
{
    private static final List<Particle> PARTICLES = Minecraft.func_71410_x().field_71452_i.particles;
    /**
     * The gray italic prefix that tooltip hint lines start with.
     */
    private static final String GRAY = TextFormatting.GRAY + "" + TextFormatting.ITALIC;

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    @Before
    public void reset()
    {
        PARTICLES.clear();
        // tooltip leaves left shift pressed or released, so the key is released here to give each
        // test the same starting state.
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
    }

    /** The circles (MagicStatic particles) at that point. */
    static List<Particle> circlesAt(double x, double y, double z)
    {
        // Matches positions with exact double equality, so callers pass the whole-number
        // coordinates where the handlers put circles, such as (3, 64, 3) for a caster at (3.5, 64,
        // 3.5).
        return PARTICLES.stream().filter(p -> p instanceof MagicStatic && p.field_187126_f == x && p.field_187127_g == y && p.field_187128_h == z).collect(Collectors.toList());
    }

    static void postCast(String spell, EntityLivingBase caster)
    {
        // Posts the post-cast event directly with empty modifiers, so only the handlers run and no
        // spell effect happens. It is package-visible so ArteMagicumCirclesTest can reuse it.
        MinecraftForge.EVENT_BUS.post(new SpellCastEvent.Post(Spell.get("zettaimagic:" + spell), caster, new SpellModifiers()));
    }

    /** A novice wand holding 40 mana, bound to "Player" when owned. */
    private static ItemStack wand(boolean owned)
    {
        ItemStack wand = new ItemStack(ZItems.wand_novice);
        ((IManaStoringItem)ZItems.wand_novice).setMana(wand, 40);
        // The owner is stored in the stack's tag under the key owner.
        if (owned) wand.func_77978_p().func_74778_a("owner", "Player");
        return wand;
    }

    @Test
    public void castDrawsTheSpellsElementCircleUnderThePlayer()
    {
        World world = TestGame.world(true);
        TestGame.cast(world, TestGame.player(world), "conjure_coal");
        List<Particle> circles = circlesAt(0, 64, 0);
        assertEquals(1, circles.size());
        // 60 ticks, size 3, tinted sorcery green (conjure_coal is a sorcery spell)
        assertEquals(60, circles.get(0).field_70547_e);
        assertEquals(3, circles.get(0).field_70544_f, 0);
        assertEquals(0, circles.get(0).field_70552_h, 0);
        assertEquals(1, circles.get(0).field_70553_i, 0);
    }

    @Test
    public void castCirclesOnlyOnClientsAndForOtherCastersOnlyWithCastingCreatures()
    {
        World client = TestGame.world(true);
        // A wizard caster gets a circle at its block corner (3, 64, 3). With casting_creatures
        // off, a second cast adds none.
        EntityWizard wizard = new EntityWizard(client);
        wizard.func_70107_b(3.5, 64, 3.5);
        postCast("conjure_coal", wizard);
        assertEquals(1, circlesAt(3, 64, 3).size());
        ZettaiMagicConfig.casting_creatures = false;
        postCast("conjure_coal", wizard);
        ZettaiMagicConfig.casting_creatures = true;
        assertEquals(1, circlesAt(3, 64, 3).size());

        // A player's cast with magic_circles off adds nothing, and so does a cast on a server
        // world, which leaves only the wizard's circle.
        ZettaiMagicConfig.magic_circles = false;
        postCast("conjure_coal", TestGame.player(client));
        ZettaiMagicConfig.magic_circles = true;
        World server = TestGame.world(false);
        TestGame.cast(server, TestGame.player(server), "conjure_coal");
        assertEquals(1, PARTICLES.size());
    }

    @Test
    public void summonedCreatureJoiningAClientWorldGetsTheSummoningCircleOnce()
    {
        World world = TestGame.world(true);
        EntityZombieMinion minion = new EntityZombieMinion(world);
        minion.func_70107_b(2.5, 64, 2.5);
        world.func_72838_d(minion);
        // For a minion at (2.5, 64, 2.5), the circle has z 2.5, y 64.1 (0.1 above the feet) and a
        // life of 40. The spawned tag is set true on the entity's data.
        assertEquals(1, PARTICLES.size());
        Particle circle = PARTICLES.get(0);
        assertTrue(circle instanceof MagicStatic);
        assertEquals(2.5, circle.field_187128_h, 0);
        assertEquals(64.1, circle.field_187127_g, 1e-6);
        assertEquals(40, circle.field_70547_e);
        assertTrue(minion.getEntityData().func_74767_n("spawned"));
        // joining again (another world, a reload) draws no second circle
        world.func_72838_d(minion);
        assertEquals(1, PARTICLES.size());
    }

    @Test
    public void summoningCircleRules()
    {
        World client = TestGame.world(true);
        client.func_72838_d(new EntitySpiritWolf(client));
        // A spirit wolf gets a circle. The wizard, the minion with summoning off and the server
        // minion add none, so the total stays 1. With summoning off, the minion is not even
        // tagged.
        assertEquals(1, PARTICLES.size());
        client.func_72838_d(new EntityWizard(client));
        ZettaiMagicConfig.summoning = false;
        EntityLiving off = new EntityZombieMinion(client);
        client.func_72838_d(off);
        ZettaiMagicConfig.summoning = true;
        assertFalse(off.getEntityData().func_74764_b("spawned"));
        // a server world marks the creature but draws nothing
        World server = TestGame.world(false);
        EntityLiving minion = new EntityZombieMinion(server);
        server.func_72838_d(minion);
        assertTrue(minion.getEntityData().func_74767_n("spawned"));
        assertEquals(1, PARTICLES.size());
    }

    @Test
    public void textOverlayDrawsManaOfTheOwnedItemInUseAtTheConfiguredPlace()
    {
        World world = TestGame.world(true);
        EntityPlayer player = TestGame.player(world);
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        font.drawnStrings.clear();
        font.drawnAt.clear();
        // The owned wand sits in the off hand but is not in use yet, so the first TEXT post draws
        // nothing. Once the wand is in use, an ALL post still draws nothing.
        player.func_184611_a(EnumHand.OFF_HAND, wand(true));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
        player.func_184598_c(EnumHand.OFF_HAND);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.ALL));
        assertEquals(Collections.emptyList(), font.drawnStrings);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
        // Shows mana 40 of 700 with an aqua MP suffix, drawn at (10, 20).
        assertEquals(Arrays.asList("40 / 700" + TextFormatting.AQUA + " MP"), font.drawnStrings);
        assertArrayEquals(new float[] {10, 20}, font.drawnAt.get(0), 0);

        // Neither of the next two posts adds a line. With owning_cast off, the owned wand's mana
        // is not drawn, and an unowned wand in use draws nothing either.
        ZettaiMagicConfig.owning_cast = false;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
        ZettaiMagicConfig.owning_cast = true;
        player.func_184611_a(EnumHand.OFF_HAND, wand(false));
        player.func_184598_c(EnumHand.OFF_HAND);
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
        assertEquals(1, font.drawnStrings.size());
    }

    @Test
    public void castWithAnOwnedManaItemInUseSendsItsManaOnTheServer()
    {
        // Runs once on a server world and once on a client world. Only the server sends the player
        // the wand's remaining mana, which this cast leaves at 40.
        for (boolean client : new boolean[] {false, true})
        {
            World world = TestGame.world(client);
            EntityPlayer player = TestGame.player(world);
            ItemStack wand = wand(true);
            player.func_184611_a(EnumHand.OFF_HAND, wand);
            player.func_184598_c(EnumHand.OFF_HAND);
            TestGame.cast(world, player, "conjure_coal");
            List<String> lines = new ArrayList<>();
            for (ITextComponent message : player.messages) lines.add(message.func_150260_c());
            assertEquals(client ? Collections.emptyList() : Arrays.asList("Novice Zettai Wand: Mana left: " + TextFormatting.AQUA + 40), lines);
        }
    }

    private static List<String> tooltip(ItemStack stack, boolean keyDown)
    {
        // Sets left shift before posting, since the detail lines show only while it is held. The
        // key is not released afterwards.
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, keyDown);
        List<String> lines = new ArrayList<>();
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, null, lines, null));
        return lines;
    }

    @Test
    public void tooltipsShowOwnerManaDurabilityOrTheKeyAndTheBooksElement()
    {
        String owner = TextFormatting.GOLD + "Owner: Player";
        // An owned wand shows its owner and a gray hint without shift, and its mana with shift. An
        // unowned wand shows nothing at all.
        assertEquals(Arrays.asList(owner, GRAY + "LSHIFT to see Mana Points"), tooltip(wand(true), false));
        assertEquals(Arrays.asList(owner, "Mana: " + TextFormatting.AQUA + 40), tooltip(wand(true), true));
        assertEquals(Collections.emptyList(), tooltip(wand(false), true));

        // Any owned item gets the same owner line, with durability in place of mana. The sword
        // made with damage 40 shows 210.
        ItemStack sword = new ItemStack(Items.field_151040_l, 1, 40);
        sword.func_77982_d(new NBTTagCompound());
        sword.func_77978_p().func_74778_a("owner", "Player");
        assertEquals(Arrays.asList(owner, GRAY + "LSHIFT to see Durability"), tooltip(sword, false));
        assertEquals(Arrays.asList(owner, "Durability: 210"), tooltip(sword, true));

        World world = TestGame.world(true);
        EntityPlayer player = TestGame.player(world);
        Spell spell = Spell.get("zettaimagic:conjure_coal");
        ItemStack book = new ItemStack(ZItems.zettai_book, 1, spell.metadata());
        // A spell book shows nothing until its spell is discovered. After that it shows a line
        // only with shift held, and that line names the element in green.
        assertEquals(Collections.emptyList(), tooltip(book, true));
        Wizardry.proxy.discoverSpell(player, spell);
        assertEquals(Collections.emptyList(), tooltip(book, false));
        assertEquals(Arrays.asList("Element: " + TextFormatting.GREEN + Element.SORCERY.getDisplayName()), tooltip(book, true));
    }
}
