/*
 * Exercises the mod's particle helpers and renderers against the client particle manager and the
 * Tessellator buffer. Particles are advanced by calling the manager's update directly rather than
 * by ticking a world. The particle list is cleared before each test, so sizes and indices start
 * from zero. Tests check particle values over a lifetime, which helpers spawn on client or server
 * worlds and under the magic_circles setting, circle placement with an offset, the vertices a
 * render pass emits, and which renderer each entity class maps to.
 */
package pelmetra.zettaimagic.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.entity.living.EntityWizard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import pelmetra.zettaimagic.TestGame;
import pelmetra.zettaimagic.api.particles.MagicFX;
import pelmetra.zettaimagic.api.particles.bases.BasePGlow;
import pelmetra.zettaimagic.api.particles.bases.MagicPart;
import pelmetra.zettaimagic.api.particles.bases.MagicStatic;
import pelmetra.zettaimagic.api.system.Configs.ZettaiMagicConfig;
import pelmetra.zettaimagic.api.system.Mage;
import pelmetra.zettaimagic.api.system.registers.KeybindsRegister;
import pelmetra.zettaimagic.entity.construct.EntityMagicCircle;
import pelmetra.zettaimagic.entity.mob.EntityFairy;
import pelmetra.zettaimagic.entity.renderers.RenderFairy;
import pelmetra.zettaimagic.entity.renderers.RenderFemaleWizard;
import pelmetra.zettaimagic.entity.renderers.RenderMagicCircle;
import pelmetra.zettaimagic.entity.renderers.RenderSlimeMinion;
import pelmetra.zettaimagic.particles.MagicParticleCasting;
import pelmetra.zettaimagic.particles.MagicParticleProjection;
import pelmetra.zettaimagic.util.ParticlePrefab;

/** Job 20: the mod's particles on the client particle manager, and its renderers. */
public class ClientVisualsTest
{
    private static final Minecraft MC = Minecraft.func_71410_x();
    private static final ParticleManager MANAGER = MC.field_71452_i;

    @BeforeClass
    public static void load() throws Exception
    {
        TestGame.load();
    }

    @Before
    public void clear()
    {
        MANAGER.particles.clear();
    }

    /**
     * Runs the manager's per-tick update the given number of times. Each call ages and moves every
     * particle once.
     */
    private static void update(int ticks)
    {
        for (int i = 0; i < ticks; i++) MANAGER.func_78868_a();
    }

    /**
     * Returns the distinct particle classes in the order they first appear in the list, so tests
     * can check both which kinds spawned and in what order.
     */
    private static List<Class<?>> kinds()
    {
        return MANAGER.particles.stream().map(Object::getClass).distinct().collect(Collectors.toList());
    }

    @Test
    public void particleChangesOverItsLifeOnUpdatesAndDiesAtItsSpan()
    {
        World world = TestGame.world(true);
        MagicFX.SuperGlow("zettaimagic", "main_light", world, 0.5, 70, 0.5, 0.1f, 0, 0, 10, 1, 1, 3, 1, 0, 9, Color.RED, Color.BLUE);
        Particle glow = MANAGER.particles.get(0);
        // After five updates, the glow must have size 2, alpha 0.5, red and blue at 0.5 each, and
        // rotation 45 degrees. x has moved 0.1 per update, so 0.5 + 5 * 0.1 = 1.0, and y has
        // dropped 0.04 * 15 = 0.6.
        update(5);
        assertEquals(2, glow.field_70544_f, 1e-6);
        assertEquals(0.5, glow.field_82339_as, 1e-6);
        assertEquals(0.5, glow.field_70552_h, 0.01);
        assertEquals(0.5, glow.field_70551_j, 0.01);
        assertEquals(Math.toRadians(45), glow.field_190014_F, 1e-5);
        assertEquals(1.0, glow.field_187126_f, 1e-6);
        assertEquals(70 - 0.04 * 15, glow.field_187127_g, 1e-6);
        // The glow is still alive after nine updates, and the tenth update removes it from the
        // list.
        update(4);
        assertTrue(glow.func_187113_k());
        update(1);
        assertTrue(MANAGER.particles.isEmpty());
    }

    @Test
    public void eachKindSpawnsOnClientWorldsOnlyWhereTheCodeSaysAndCirclesFollowTheConfig()
    {
        World client = TestGame.world(true);
        EntityWizard wizard = new EntityWizard(client);
        Mage.ManaCall(wizard, Element.FIRE, 3);
        Mage.CircleCreate(Element.ICE, wizard);
        MagicFX.MagicMovingSizing("zettaimagic", "spark", client, 0, 65, 0, 0, 0, 0, 20, 0, 1, 0, 1, 0, 0, Color.RED, Color.RED, true);
        ParticlePrefab.MagicCasting(client, "a_magic", 0, 64, 0, 0, 0, 0, 20, 0, 3, 1, 1, 0, 1, Color.RED, Color.RED, false);
        ParticlePrefab.MagicStaticStaying(client, "a_magic", 0, 64, 0, 0, 0, 0, 1, 0, 3, 1, 1, 0, Color.RED, Color.RED, false);
        // On a client world, the five calls add seven particles of five classes. The classes are
        // listed in the order each first appeared.
        assertEquals(7, MANAGER.particles.size());
        assertEquals(Arrays.asList(BasePGlow.class, MagicStatic.class, MagicPart.class, MagicParticleCasting.class, MagicParticleProjection.class), kinds());

        // The same calls on a server world add nothing, so the count stays at 7.
        World server = TestGame.world(false);
        EntityWizard serverWizard = new EntityWizard(server);
        Mage.ManaCall(serverWizard, Element.FIRE, 3);
        Mage.CircleCreate(Element.ICE, serverWizard);
        Mage.Summon(server, serverWizard);
        Mage.cast(Element.ICE, server, new BlockPos(0, 64, 0));
        assertEquals(7, MANAGER.particles.size());

        MANAGER.particles.clear();
        // With magic_circles off, only the projection and glow kinds appear. The flag is set back
        // before the assertion, so a failure cannot leave it off for later tests.
        ZettaiMagicConfig.magic_circles = false;
        Mage.CircleCreate(Element.ICE, wizard);
        ParticlePrefab.MagicCasting(client, "a_magic", 0, 64, 0, 0, 0, 0, 20, 0, 3, 1, 1, 0, 1, Color.RED, Color.RED, false);
        ParticlePrefab.MagicStatic(client, "a_magic", 0, 64, 0, 0, 0, 0, 20, 0, 3, 1, 0, 1, Color.RED, Color.RED, false);
        ParticlePrefab.MagicStaticStaying(client, "a_magic", 0, 64, 0, 0, 0, 0, 1, 0, 3, 1, 1, 0, Color.RED, Color.RED, false);
        Mage.cast(Element.ICE, client, new BlockPos(0, 64, 0));
        ZettaiMagicConfig.magic_circles = true;
        assertEquals(Arrays.asList(MagicParticleProjection.class, BasePGlow.class), kinds());
    }

    @Test
    public void sizedCirclesTakeTheWholeOffset()
    {
        World world = TestGame.world(true);
        EntityWizard wizard = new EntityWizard(world);
        wizard.func_70107_b(1, 64, 2);
        // The wizard at (1, 64, 2) plus the offset (1, 2, 3) gives (2, 66, 5). Both overloads,
        // including the Entity one reached through the cast, must place their circle there.
        Mage.CircleCreate(Element.ICE, wizard, 2, new Vec3d(1, 2, 3), 0);
        Mage.CircleCreate(Element.ICE, (Entity)wizard, 2, new Vec3d(1, 2, 3), 0);
        for (Particle circle : MANAGER.particles)
        {
            assertEquals("2.0 66.0 5.0", circle.field_187126_f + " " + circle.field_187127_g + " " + circle.field_187128_h);
        }
        assertEquals(2, MANAGER.particles.size());
    }

    @Test
    public void renderPassDrawsTheCastCircleLevelWithItsTextureAndRisingGlowsFacingTheCamera()
    {
        World world = TestGame.world(true);
        EntityPlayer player = TestGame.player(world);
        // A pitch of 30 tilts the look vector, so the facing check below covers a look that is not
        // level.
        player.field_70125_A = 30;
        TestGame.cast(world, player, "mark_holy");
        update(1);
        List<double[]> vertices = Tessellator.func_178181_a().func_178180_c().vertices;
        int first = vertices.size();
        // Renders at partial tick 0.5. The vertices come out relative to the camera, which is why
        // 64 is subtracted from the glow's height below.
        MANAGER.func_78874_a(player, 0.5f);

        // The cast circle (scale 3) at the player's feet is drawn last, level with them.
        assertEquals(new ResourceLocation("zettaimagic", "textures/particle/a_holy.png"), MC.func_110434_K().bound);
        List<double[]> circle = vertices.subList(vertices.size() - 4, vertices.size());
        for (double[] corner : circle) assertEquals(0, corner[1], 1e-6);
        // Opposite corners 3 * sqrt(2) apart on the level plane make a square of side 3.
        assertEquals(3 * Math.sqrt(2), Math.hypot(circle.get(2)[0] - circle.get(0)[0], circle.get(2)[2] - circle.get(0)[2]), 1e-5);

        // The first glow rises 0.1 a tick: drawn half a tick up, square to the player's look.
        Particle glow = MANAGER.particles.get(0);
        List<double[]> quad = vertices.subList(first, first + 4);
        // The quad's centre must sit at prevPosY plus half of the 0.1 rise, minus the camera
        // height of 64.
        assertEquals(glow.field_187124_d + 0.05 - 64, (quad.get(0)[1] + quad.get(2)[1]) / 2, 1e-6);
        Vec3d look = player.func_70040_Z();
        // Every corner's offset from the first corner has a zero dot product with the look vector,
        // so the quad lies in a plane square to the view.
        for (double[] corner : quad)
        {
            assertEquals(0, (corner[0] - quad.get(0)[0]) * look.field_72450_a + (corner[1] - quad.get(0)[1]) * look.field_72448_b + (corner[2] - quad.get(0)[2]) * look.field_72449_c, 1e-6);
        }
    }

    @Test
    public void clientProxyRegistersTheKeyAndEachRendererForItsEntity()
    {
        // Reads the key list and the render manager's renderer map directly. Both are filled
        // during TestGame.load.
        assertTrue(ClientRegistry.keyBindings.contains(KeybindsRegister.SHOW_MANA));
        Map<Class<? extends Entity>, Render<? extends Entity>> renderers = MC.func_175598_ae().field_78729_o;
        assertTrue(renderers.get(EntityFairy.class) instanceof RenderFairy);
        assertTrue(renderers.get(EntityMagicCircle.class) instanceof RenderMagicCircle);
        assertTrue(renderers.get(EntityWizard.class) instanceof RenderFemaleWizard);
        assertTrue(renderers.get(EntitySlime.class) instanceof RenderSlimeMinion);
    }

    /** Whether a circle renderer (hiding from enemies or not) gets as far as binding its texture for that caster. */
    private static boolean drawn(boolean invisibleToEnemies, EntityLivingBase caster)
    {
        // An array lets the anonymous subclass set the flag from inside its override. The override
        // does nothing else, so no texture is loaded.
        boolean[] bound = {false};
        RenderMagicCircle renderer = new RenderMagicCircle(MC.func_175598_ae(), new ResourceLocation("zettaimagic", "textures/entity/magic_circle.png"), 1, invisibleToEnemies)
        {
            @Override
            protected void func_110776_a(ResourceLocation location)
            {
                bound[0] = true;
            }
        };
        EntityMagicCircle circle = new EntityMagicCircle(caster.field_70170_p);
        circle.setCaster(caster);
        // Renders the circle at (0, 64, 0) with yaw 0 and partial tick 0.5.
        renderer.func_76986_a(circle, 0, 64, 0, 0, 0.5f);
        return bound[0];
    }

    @Test
    public void circlesOfNonAlliedPlayersAreHiddenWhenAsked()
    {
        World world = TestGame.world(true);
        EntityLivingBase self = TestGame.player(world);
        // Another player's circle is hidden only when the renderer is asked to hide it. The local
        // player's circle and a wizard's circle are drawn even then.
        EntityPlayerSP other = new EntityPlayerSP(world, "Other");
        assertFalse(drawn(true, other));
        assertTrue(drawn(false, other));
        assertTrue(drawn(true, self));
        assertTrue(drawn(true, new EntityWizard(world)));
    }
}
