/*
 * Spawns visual effects for spells: each method picks a texture name and a pair of colours from a
 * wizardry Element and hands them to MagicFX.SuperGlow or MagicFX.MagicStatic. Every public method
 * except the castEl overloads first reads the world's field_72995_K flag and does nothing when it
 * is false. The CircleCreate overloads also require the magic_circles config flag. ManaCall and
 * AstrologyCall scatter a caller-chosen number of glow particles around an entity, and ManaCall
 * sends each particle through castParticles to get its element colours. The CircleCreate, cast and
 * castEl overloads each place one effect at an entity, block position or point, and cast hands its
 * choice to castEl. No state is kept between calls; the random values come from the world's random
 * source, ThreadLocalRandom and Randomise.
 */
package pelmetra.zettaimagic.api.system;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.util.WandHelper;

import java.awt.Color;
import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.particles.MagicFX;
import pelmetra.zettaimagic.api.utils.magic_lib.MagicColors;
import pelmetra.zettaimagic.api.utils.magic_lib.Randomise;

/**
 * Has only static methods and no fields, so callers reach everything as Mage.Name(...) and never
 * need an instance.
 */
public class Mage{


    /**
     * Reads the element of the spell currently selected on stack, then spawns split glow particles
     * around caster. Each particle gets a size from Randomise with bounds 0.1 and 0.5. The spell
     * lookup runs before the side check, so it executes even when no particle is spawned. A split
     * of zero or less skips the loop and spawns nothing.
     */
    public static void ManaCall(Entity caster, ItemStack stack, int split) {
        // getElement is called directly on whatever getCurrentSpell returns, so the stack must
        // give a non-null spell here, or this line throws before any effect is drawn.
        Element element = WandHelper.getCurrentSpell(stack).getElement();
        // shards effects
        {
            // world comes from func_130014_f_ and is used only for the side check, while the
            // particle calls below read caster.field_70170_p instead.
            World world = caster.func_130014_f_();
            // When this flag is false the method ends here, having done nothing but the spell
            // lookup.
            if (world.field_72995_K) {

                for (int i = 0; i < split; i++) {
                    // The offset is nextDouble()*2 - 1, which lies in [-1, 1); a draw of 0.25 puts
                    // x2 at field_70165_t - 0.5. x and z use separate draws, so the particles fill
                    // a 2-by-2 square centred on the caster.
                    double x2 = caster.field_70165_t + caster.field_70170_p.field_73012_v.nextDouble() * 2 - 1;
                    // y2 adds 0.8 plus a draw in [0, 1), and castParticles later subtracts the 0.8
                    // again. The spawn height therefore ends up as field_70163_u plus the draw
                    // alone; a draw of 0.3 gives +1.1 here and +0.3 at spawn.
                    double y2 = caster.field_70163_u + 0.8 + caster.field_70170_p.field_73012_v.nextDouble();
                    double z2 = caster.field_70161_v + caster.field_70170_p.field_73012_v.nextDouble() * 2 - 1;

                    // The upper bound of nextInt is exclusive, so 70 + 1 makes the life span 40 to
                    // 70 inclusive, which is 31 possible values.
                    int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
                    // The 0.5F upper bound is the only number that differs from the loop in the
                    // Element overload, which passes 3F.
                    float size = Randomise.Float(0.1F, 0.5F);

                    // Position, life and size are drawn fresh for each particle; only element and
                    // caster stay the same across the loop.
                    castParticles(element, randLife, size, caster, x2, y2, z2);
                }
            }
        }
    }

    /**
     * Spawns the same scatter as the ItemStack overload but takes the element directly, so it
     * needs no wand or spell. Its size bounds are 0.1 and 3, which allows much larger particles.
     * Nothing is spawned when the world flag is false or when split is zero or negative.
     */
    public static void ManaCall(Entity caster, Element element, int split) {
        // shards effects
        World world = caster.func_130014_f_();
        // The flag is read from the world returned by func_130014_f_, while the particles are sent
        // to caster.field_70170_p inside castParticles.
        if (world.field_72995_K) {
            for (
                    int i = 0; i < split; i++) {
                // The offset rules are identical to the ItemStack overload: x and z fall in [-1,
                // 1) around the caster, and y adds 0.8 plus [0, 1).
                double x2 = caster.field_70165_t + caster.field_70170_p.field_73012_v.nextDouble() * 2 - 1;
                double y2 = caster.field_70163_u + 0.8 + caster.field_70170_p.field_73012_v.nextDouble();
                double z2 = caster.field_70161_v + caster.field_70170_p.field_73012_v.nextDouble() * 2 - 1;

                int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
                // Compared with the ItemStack overload, only this 3F upper bound differs, so
                // particles from this path can grow up to six times larger.
                float size = Randomise.Float(0.1F, 3F);

                castParticles(element, randLife, size, caster, x2, y2, z2);

            }
        }
    }

    /**
     * Spawns one SuperGlow particle at (x2, y2 - 0.8, z2) with the given life and size, choosing
     * only the two colours from element. Every branch passes the same texture name and the same
     * numeric arguments. Because the branches compare with ==, a null element or any element not
     * listed falls through to the white branch instead of throwing.
     */
    private static void castParticles(Element element, int randLife, float size, Entity caster, double x2, double y2, double z2) {
        // The tests run in order and the first match wins; each Element constant appears in only
        // one test, so reordering them would not change which colours are picked.
        if (element == Element.FIRE) {
            // Subtracting 0.8 cancels the 0.8 the callers add to y2. FIRE starts at
            // MagicColors.Explosion and ends at Color.YELLOW.
            MagicFX.SuperGlow("zettaimagic", "main_light",
                    caster.field_70170_p,
                    x2, y2 - 0.8, z2,
                    0, 0.1f, 0,
                    randLife,
                    0,
                    size,
                    0, 1f, 0, 0,
                    MagicColors.Explosion, Color.YELLOW);
        } else if (element == Element.ICE) {
            // ICE pairs MagicColors.Icy with Color.CYAN; the rest of the arguments match the FIRE
            // branch exactly.
            MagicFX.SuperGlow("zettaimagic", "main_light",
                    caster.field_70170_p,
                    x2, y2 - 0.8, z2,
                    0, 0.1f, 0,
                    randLife,
                    0,
                    size,
                    0, 1f, 0, 0,
                    MagicColors.Icy, Color.CYAN);
        } else if (element == Element.EARTH) {
            // EARTH starts at MagicColors.Nature and ends at Color.GREEN; the cast methods pass
            // these same two colours in the opposite order.
            MagicFX.SuperGlow("zettaimagic", "main_light",
                    caster.field_70170_p,
                    x2, y2 - 0.8, z2,
                    0, 0.1f, 0,
                    randLife,
                    0,
                    size,
                    0, 1f, 0, 0,
                    MagicColors.Nature, Color.GREEN);
        } else if (element == Element.LIGHTNING) {
            // LIGHTNING pairs MagicColors.Thunder with Color.BLUE.
            MagicFX.SuperGlow("zettaimagic", "main_light",
                    caster.field_70170_p,
                    x2, y2 - 0.8, z2,
                    0, 0.1f, 0,
                    randLife,
                    0,
                    size,
                    0, 1f, 0, 0,
                    MagicColors.Thunder, Color.BLUE);
        } else if (element == Element.HEALING) {
            // HEALING pairs MagicColors.Holy with Color.WHITE.
            MagicFX.SuperGlow("zettaimagic", "main_light",
                    caster.field_70170_p,
                    x2, y2 - 0.8, z2,
                    0, 0.1f, 0,
                    randLife,
                    0,
                    size,
                    0, 1f, 0, 0,
                    MagicColors.Holy, Color.WHITE);
        } else if (element == Element.NECROMANCY) {
            // NECROMANCY ends at Color.BLACK, while the CircleCreate overloads use
            // MagicColors.Darkness for both colours of the same element.
            MagicFX.SuperGlow("zettaimagic", "main_light",
                    caster.field_70170_p,
                    x2, y2 - 0.8, z2,
                    0, 0.1f, 0,
                    randLife,
                    0,
                    size,
                    0, 1f, 0, 0,
                    MagicColors.Darkness, Color.BLACK);
        } else if (element == Element.SORCERY) {
            // SORCERY ends at Color.GREEN, the same second colour as EARTH, so only the first
            // colour tells these two apart.
            MagicFX.SuperGlow("zettaimagic", "main_light",
                    caster.field_70170_p,
                    x2, y2 - 0.8, z2,
                    0, 0.1f, 0,
                    randLife,
                    0,
                    size,
                    0, 1f, 0, 0,
                    MagicColors.Sorcery, Color.GREEN);
        } else if (element == Element.MAGIC) {
            // MagicColors.Arcane() is a method call made once for each colour argument, unlike the
            // constant fields used in the other branches.
            MagicFX.SuperGlow("zettaimagic", "main_light",
                    caster.field_70170_p,
                    x2, y2 - 0.8, z2,
                    0, 0.1f, 0,
                    randLife,
                    0,
                    size,
                    0, 1f, 0, 0,
                    MagicColors.Arcane(), MagicColors.Arcane());
        } else {
            // Reached for every other element and for a null element; both colours are
            // Color.WHITE.
            MagicFX.SuperGlow("zettaimagic", "main_light",
                    caster.field_70170_p,
                    x2, y2 - 0.8, z2,
                    0, 0.1f, 0,
                    randLife,
                    0,
                    size,
                    0, 1f, 0, 0,
                    Color.WHITE, Color.WHITE);
        }
    }

    /**
     * Scatters split white glow particles around caster, using the same position and life rules as
     * ManaCall. It takes no element and computes each size inline from the world's random source.
     * Nothing is spawned unless the caster's world has field_72995_K set, or when split is zero or
     * less.
     */
    public static void AstrologyCall(Entity caster, int split) {
        // As in ManaCall, the side check uses func_130014_f_, while the positions and the particle
        // call go through caster.field_70170_p.
        World world = caster.func_130014_f_();
        if (world.field_72995_K) {
            for (int i = 0; i < split; i++) {
                // The offset math matches ManaCall: x and z in [-1, 1), and y raised by 0.8 plus
                // [0, 1) before the 0.8 is taken off again below.
                double x2 = caster.field_70165_t + caster.field_70170_p.field_73012_v.nextDouble() * 2 - 1;
                double y2 = caster.field_70163_u + 0.8 + caster.field_70170_p.field_73012_v.nextDouble();
                double z2 = caster.field_70161_v + caster.field_70170_p.field_73012_v.nextDouble() * 2 - 1;

                // The life span is 40 to 70 inclusive, because the upper bound of nextInt is
                // exclusive.
                int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);

                    // The size is 0.05 + nextFloat()*1.2, which lies in [0.05, 1.25); a draw of
                    // 0.5 gives 0.65. Both colours are white and no element is looked up.
                    MagicFX.SuperGlow("zettaimagic", "main_light",
                            caster.field_70170_p,
                            x2, y2 - 0.8, z2,
                            0, 0.1f, 0,
                            randLife,
                            0,
                            0.05f+caster.field_70170_p.field_73012_v.nextFloat()*1.2f,
                            0, 1f, 0, 0,
                            Color.WHITE, Color.WHITE);
            }
        }
    }

    /**
     * Places one green leyline MagicStatic effect at the target's field_70165_t, field_70163_u and
     * field_70161_v. Java chooses this overload when the argument's static type is EntityPlayer.
     * Its body is identical to the Entity overload.
     */
    public static void Teleport(World world, EntityPlayer target){

        // The side flag is read from the target's own world, but the effect is spawned into the
        // world argument, so the two should be the same world.
        if(target.func_130014_f_().field_72995_K) {
        // The numbers here (40, then 0, 5, 1, 0, -10) are fixed, so every teleport effect looks
        // alike apart from its position.
        MagicFX.MagicStatic("zettaimagic", "leyline",
                world,
                target.field_70165_t,target.field_70163_u,target.field_70161_v,
                0,0,0,
                40,
                0, 5, 1,0,-10,
                MagicColors.Sorcery,Color.GREEN
                , false);
    }
    }

    /**
     * Handles any Entity with the same arguments as the EntityPlayer overload, so the result does
     * not depend on which overload the compiler picks.
     */
    public static void Teleport(World world, Entity target){

        // As in the player overload, the check reads the target's world while the effect goes into
        // the world argument.
        if(target.func_130014_f_().field_72995_K) {
            MagicFX.MagicStatic("zettaimagic", "leyline",
                    world,
                    target.field_70165_t,target.field_70163_u,target.field_70161_v,
                    0,0,0,
                    40,
                    0, 5, 1,0,-10,
                    MagicColors.Sorcery,Color.GREEN
                    , false);
        }
    }

    /**
     * Places one a_darkness MagicStatic effect at the target, raised by 0.1 on field_70163_u and
     * coloured MagicColors.Darkness at both ends.
     */
    public static void Summon(World world, Entity target){

        // The side check reads the target's world, not the world argument that receives the
        // effect.
        if(target.func_130014_f_().field_72995_K) {
        // The 0.1f lift is the only change to the target's position; the numeric slots 0, 3, 1, 0,
        // 3 are the same as in Astrology.
        MagicFX.MagicStatic("zettaimagic", "a_darkness", world,
                target.field_70165_t,target.field_70163_u+0.1f,target.field_70161_v,
                0,0,0,40,
                0,3,1,0,3,
                MagicColors.Darkness,MagicColors.Darkness
                ,false);
    }
    }

    /**
     * Places one white a_magic MagicStatic effect 0.1 above the target, with the same numbers as
     * Summon.
     */
    public static void Astrology(World world, Entity target){

        // Unlike Summon and Teleport, this checks the flag on the world argument rather than on
        // the target's world.
        if(world.field_72995_K) {
            MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                    target.field_70165_t,target.field_70163_u+0.1f,target.field_70161_v,
                    0,0,0,40,
                    0,3,1,0,3,
                    Color.WHITE, Color.WHITE
                    ,false);
        }
    }

    /**
     * Draws one circle effect at the caster's position with texture and colours chosen from
     * element. It passes 3 and a Randomise.Float(-1, 1) value where the offset overloads pass size
     * and rot. This overload has no MAGIC case, so MAGIC reaches default, which gives the same
     * arcane colours that the MAGIC case of the Entity overload gives. Java picks this overload
     * over the Entity one for any EntityLivingBase argument, and both produce the same effect for
     * every element.
     */
    public static void CircleCreate(Element element, EntityLivingBase caster){
        // func_130014_f_ supplies the world that is both checked and passed to MagicStatic, so in
        // this method the check and the spawn always use the same world.
        World world = caster.func_130014_f_();
        // The config flag is tested first, so when circles are turned off the world flag is never
        // read; both flags must be true for anything to be drawn.
        if(Configs.ZettaiMagicConfig.magic_circles && world.field_72995_K ) {
            // A switch on an enum throws NullPointerException when element is null, so callers
            // must pass a non-null Element; castParticles has a null fallback, but this switch
            // does not.
            switch (element)
            {
                case FIRE:
                {
                    // FIRE uses the a_fire texture, starting at MagicColors.Explosion and ending
                    // at Color.RED, with 60 in the slot where Teleport passes 40.
                    MagicFX.MagicStatic("zettaimagic", "a_fire", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Explosion,Color.RED
                            ,false);
                    // Each case ends with break, so exactly one effect is spawned per call;
                    // removing a break would spawn the next case's circle as well.
                    break;
                }
                case ICE:
                {
                    // ICE uses the a_ice texture with MagicColors.Icy and Color.CYAN.
                    MagicFX.MagicStatic("zettaimagic", "a_ice", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Icy,Color.CYAN
                            ,false);
                    break;
                }
                case EARTH:
                {
                    // EARTH uses MagicColors.Nature for both colours, unlike the cast methods,
                    // which mix it with Color.GREEN.
                    MagicFX.MagicStatic("zettaimagic", "a_nature", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Nature,MagicColors.Nature
                            ,false);
                    break;
                }
                case LIGHTNING:
                {
                    // LIGHTNING uses the a_thunder texture with MagicColors.Thunder and
                    // Color.BLUE.
                    MagicFX.MagicStatic("zettaimagic", "a_thunder", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Thunder,Color.BLUE
                            ,false);
                    break;
                }
                case HEALING:
                {
                    // HEALING uses the a_holy texture, ending at Color.WHITE.
                    MagicFX.MagicStatic("zettaimagic", "a_holy", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Holy,Color.WHITE
                            ,false);
                    break;
                }
                case NECROMANCY:
                {
                    // NECROMANCY shares the a_darkness texture and colours with Summon, but with
                    // 60 instead of 40 and a random value in the last numeric slot.
                    MagicFX.MagicStatic("zettaimagic", "a_darkness", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Darkness,MagicColors.Darkness
                            ,false);
                    break;
                }
                case SORCERY:
                {
                    // SORCERY uses the a_sorcery texture, ending at Color.GREEN.
                    MagicFX.MagicStatic("zettaimagic", "a_sorcery", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Sorcery,Color.GREEN
                            ,false);
                    break;
                }
                // Catches MAGIC and any element without a case above, drawing a_magic with two
                // separate MagicColors.Arcane() calls.
                default:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Arcane(),MagicColors.Arcane()
                            ,false);
                    break;
                }
            }
        }
    }

    /**
     * Same selection as the EntityLivingBase overload, except that MAGIC has its own case. That
     * case draws exactly what default draws, so the effect is the same for every element.
     */
    public static void CircleCreate(Element element, Entity caster){
        // The world taken from func_130014_f_ is used for both the check and the spawn.
        World world = caster.func_130014_f_();
        if(Configs.ZettaiMagicConfig.magic_circles && world.field_72995_K )
        {
            // element must be non-null here too; a null value throws from the switch itself,
            // before any case runs.
            switch (element)
            {
                case FIRE:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_fire", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Explosion,Color.RED
                            ,false);
                    break;
                }
                case ICE:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_ice", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Icy,Color.CYAN
                            ,false);
                    break;
                }
                case EARTH:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_nature", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Nature,MagicColors.Nature
                            ,false);
                    break;
                }
                case LIGHTNING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_thunder", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Thunder,Color.BLUE
                            ,false);
                    break;
                }
                case HEALING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_holy", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Holy,Color.WHITE
                            ,false);
                    break;
                }
                case NECROMANCY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_darkness", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Darkness,MagicColors.Darkness
                            ,false);
                    break;
                }
                case SORCERY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_sorcery", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Sorcery,Color.GREEN
                            ,false);
                    break;
                }
                // MAGIC is listed explicitly here, but its effect matches default line for line.
                case MAGIC:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Arcane(),MagicColors.Arcane()
                            ,false);
                    break;
                }
                // Only reached by elements with no case above.
                default:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            caster.field_70165_t,caster.field_70163_u,caster.field_70161_v,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Arcane(),MagicColors.Arcane()
                            ,false);
                    break;
                }
            }
        }
    }

    /**
     * Takes the circle's size and rotation from the caller instead of using size 3 and a random
     * rotation. The offset is added to the caster's coordinates.
     */
    public static void CircleCreate(Element element, EntityLivingBase caster, float size, Vec3d offset, float rot){
        // Each of the offset's three fields is added to the matching caster field. For example, a
        // caster field_70163_u of 64 and an offset field_72448_b of -0.5 place the circle at 63.5.
        // A zero Vec3d gives the same position as the two-argument overload. The offset is read in
        // every branch once both flags pass, so it must be non-null.
        World world = caster.func_130014_f_();
        // The same two flags gate this overload, again with the config flag tested first.
        if(Configs.ZettaiMagicConfig.magic_circles && world.field_72995_K)
        {
            switch (element)
            {
                case FIRE:
                {
                    // size and rot fill the slots where the simpler overloads pass 3 and
                    // Randomise.Float(-1, 1), so the caller decides both values instead.
                    MagicFX.MagicStatic("zettaimagic", "a_fire", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Explosion,Color.RED
                            ,false);
                    break;
                }
                case ICE:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_ice", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Icy,Color.CYAN
                            ,false);
                    break;
                }
                case EARTH:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_nature", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Nature,MagicColors.Nature
                            ,false);
                    break;
                }
                case LIGHTNING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_thunder", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Thunder,Color.BLUE
                            ,false);
                    break;
                }
                case HEALING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_holy", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Holy,Color.WHITE
                            ,false);
                    break;
                }
                case NECROMANCY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_darkness", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Darkness,MagicColors.Darkness
                            ,false);
                    break;
                }
                case SORCERY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_sorcery", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Sorcery,Color.GREEN
                            ,false);
                    break;
                }
                case MAGIC:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Arcane(),MagicColors.Arcane()
                            ,false);
                    break;
                }
                // Covers any element with no case above, with the same arcane colours as the MAGIC
                // case.
                default:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Arcane(),MagicColors.Arcane()
                            ,false);
                    break;
                }
            }
        }
    }

    /**
     * Mirrors the EntityLivingBase offset overload branch for branch, so the compiler's choice
     * between the two never changes the effect.
     */
    public static void CircleCreate(Element element, Entity caster, float size, Vec3d offset, float rot){
        World world = caster.func_130014_f_();
        // The circle appears only when magic_circles is on and the caster's world has
        // field_72995_K set.
        if(Configs.ZettaiMagicConfig.magic_circles && world.field_72995_K )
        {
            switch (element)
            {
                case FIRE:
                {
                    // The placement is caster fields plus offset fields, as in the
                    // EntityLivingBase version; size and rot come straight from the caller.
                    MagicFX.MagicStatic("zettaimagic", "a_fire", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Explosion,Color.RED
                            ,false);
                    break;
                }
                case ICE:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_ice", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Icy,Color.CYAN
                            ,false);
                    break;
                }
                case EARTH:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_nature", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Nature,MagicColors.Nature
                            ,false);
                    break;
                }
                case LIGHTNING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_thunder", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Thunder,Color.BLUE
                            ,false);
                    break;
                }
                case HEALING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_holy", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Holy,Color.WHITE
                            ,false);
                    break;
                }
                case NECROMANCY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_darkness", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Darkness,MagicColors.Darkness
                            ,false);
                    break;
                }
                case SORCERY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_sorcery", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Sorcery,Color.GREEN
                            ,false);
                    break;
                }
                case MAGIC:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Arcane(),MagicColors.Arcane()
                            ,false);
                    break;
                }
                default:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            caster.field_70165_t+offset.field_72450_a,caster.field_70163_u+offset.field_72448_b,caster.field_70161_v+offset.field_72449_c,
                            0,0,0,60,
                            0,size,1,0,rot,
                            MagicColors.Arcane(),MagicColors.Arcane()
                            ,false);
                    break;
                }
            }
        }
    }

    /**
     * Draws the circle at a block position instead of an entity. The three integer components of
     * pos are passed as they are, with no half-block added. Here default uses Color.WHITE for both
     * colours, while MAGIC keeps the arcane colours, so an unlisted element looks different than
     * it does in the entity overloads.
     */
    public static void CircleCreate(Element element, World world, BlockPos pos){
        // With no entity involved, both the check and the spawn use the world argument.
        if(Configs.ZettaiMagicConfig.magic_circles && world.field_72995_K)
        {
            switch (element)
            {
                case FIRE:
                {
                    // The size slot is fixed at 3 and the last numeric slot is a new
                    // Randomise.Float(-1, 1) value on each call, as in the entity overloads
                    // without an offset.
                    MagicFX.MagicStatic("zettaimagic", "a_fire", world,
                            pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Explosion,Color.RED
                            ,false);
                    break;
                }
                case ICE:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_ice", world,
                            pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Icy,Color.CYAN
                            ,false);
                    break;
                }
                case EARTH:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_nature", world,
                            pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Nature,MagicColors.Nature
                            ,false);
                    break;
                }
                case LIGHTNING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_thunder", world,
                            pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Thunder,Color.BLUE
                            ,false);
                    break;
                }
                case HEALING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_holy", world,
                            pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Holy,Color.WHITE
                            ,false);
                    break;
                }
                case NECROMANCY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_darkness", world,
                            pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Darkness,MagicColors.Darkness
                            ,false);
                    break;
                }
                case SORCERY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_sorcery", world,
                            pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Sorcery,Color.GREEN
                            ,false);
                    break;
                }
                case MAGIC:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Arcane(),MagicColors.Arcane()
                            ,false);
                    break;
                }
                // Only reached by elements without a case above, and drawn white on white rather
                // than arcane.
                default:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            Color.WHITE,Color.WHITE
                            ,false);
                    break;
                }
            }
        }
    }

    /**
     * Same selection as the BlockPos overload, but it takes raw double coordinates, so fractional
     * positions are kept. As there, default is white and MAGIC is arcane.
     */
    public static void CircleCreate(Element element, World world, double xx, double yy, double zz){
        // The magic_circles flag and the world flag must both be true; the config flag is checked
        // first.
        if(Configs.ZettaiMagicConfig.magic_circles && world.field_72995_K)
        {
            switch (element)
            {
                case FIRE:
                {
                    // xx, yy and zz go to MagicStatic directly, with no entity offset or lift
                    // added.
                    MagicFX.MagicStatic("zettaimagic", "a_fire", world,
                            xx,yy,zz,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Explosion,Color.RED
                            ,false);
                    break;
                }
                case ICE:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_ice", world,
                            xx,yy,zz,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Icy,Color.CYAN
                            ,false);
                    break;
                }
                case EARTH:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_nature", world,
                            xx,yy,zz,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Nature,MagicColors.Nature
                            ,false);
                    break;
                }
                case LIGHTNING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_thunder", world,
                            xx,yy,zz,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Thunder,Color.BLUE
                            ,false);
                    break;
                }
                case HEALING:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_holy", world,
                            xx,yy,zz,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Holy,Color.WHITE
                            ,false);
                    break;
                }
                case NECROMANCY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_darkness", world,
                            xx,yy,zz,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Darkness,MagicColors.Darkness
                            ,false);
                    break;
                }
                case SORCERY:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_sorcery", world,
                            xx,yy,zz,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Sorcery,Color.GREEN
                            ,false);
                    break;
                }
                case MAGIC:
                {
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            xx,yy,zz,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            MagicColors.Arcane(),MagicColors.Arcane()
                            ,false);
                    break;
                }
                default:
                {
                    // Elements with no case above get a_magic in plain white.
                    MagicFX.MagicStatic("zettaimagic", "a_magic", world,
                            xx,yy,zz,
                            0,0,0,60,
                            0,3,1,0,Randomise.Float(-1,1),
                            Color.WHITE,Color.WHITE
                            ,false);
                    break;
                }
            }
        }
    }

    /**
     * Maps element to a texture and a start and end colour, then hands them to the five-argument
     * castEl, which spawns a SuperGlow rather than a MagicStatic. Only the world flag is checked,
     * not magic_circles. There is no MAGIC case, so MAGIC and any unlisted element get a_magic
     * with two MagicColors.Arcane() calls.
     */
    public static void cast(Element element, World world, BlockPos pos){
        if(world.field_72995_K) {
            // A null element throws NullPointerException from this switch, so the caller must
            // supply a non-null value.
            switch (element)
            {
                case FIRE:
                {
                    castEl("a_fire",MagicColors.Explosion,Color.RED,world,pos);
                    break;
                }
                case ICE:
                {
                    castEl("a_ice",MagicColors.Icy,Color.CYAN,world,pos);
                    break;
                }
                case EARTH:
                {
                    // EARTH passes Color.GREEN as the start colour and MagicColors.Nature as the
                    // end colour, the opposite order from the EARTH branch of castParticles.
                    castEl("a_nature",Color.GREEN,MagicColors.Nature,world,pos);
                    break;
                }
                case LIGHTNING:
                {
                    castEl("a_thunder",MagicColors.Thunder,Color.BLUE,world,pos);
                    break;
                }
                case HEALING:
                {
                    castEl("a_holy",MagicColors.Holy,Color.WHITE,world,pos);
                    break;
                }
                case NECROMANCY:
                {
                    // NECROMANCY fades to Color.BLACK here, while the CircleCreate overloads keep
                    // MagicColors.Darkness at both ends.
                    castEl("a_darkness",MagicColors.Darkness,Color.BLACK,world,pos);
                    break;
                }
                case SORCERY:
                {
                    castEl("a_sorcery",MagicColors.Sorcery,Color.GREEN,world,pos);
                    break;
                }
                default:
                {
                    // MagicColors.Arcane() is called once for startColor and once for endColor.
                    castEl("a_magic",MagicColors.Arcane(),MagicColors.Arcane(),world,pos);
                    break;
                }
            }
        }
    }
    /**
     * Spawns one SuperGlow with texture name at pos, using color for both colour slots. It
     * performs no side or config check itself, so any check must be made by the caller, as cast
     * does before calling the two-colour overload.
     */
    public static void castEl(String name, Color color, World world, BlockPos pos)
    {
        // The integer components of pos are passed as they are. The argument layout is identical
        // to the two-colour overload, so the only difference is that color fills both colour
        // slots.
        MagicFX.SuperGlow("zettaimagic", name,
                world,
                pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                0,0,0,
                60,
                0,3,0,1,0,
                Randomise.Float(-1,1),
                color,color
        );
    }
    /**
     * Every branch of the BlockPos cast ends here, and the start and end colours it chose arrive
     * unchanged in the last two SuperGlow slots.
     */
    public static void castEl(String name, Color startColor, Color endColor, World world, BlockPos pos)
    {
        // The 60, the 0, 3, 0, 1, 0 group and the Randomise.Float(-1, 1) value are the same for
        // every element, so only the texture and the colours vary between spells.
        MagicFX.SuperGlow("zettaimagic", name,
                world,
                pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),
                0,0,0,
                60,
                0,3,0,1,0,
                Randomise.Float(-1,1),
                startColor,endColor
        );
    }


    /**
     * Same element mapping as the BlockPos cast, including the reversed EARTH colours and arcane
     * for default. Only the type of pos differs, so fractional positions are kept.
     */
    public static void cast(Element element, World world, Vec3d pos){
        // As in the BlockPos version, only the world flag is checked; magic_circles does not
        // affect this path.
        if(world.field_72995_K) {
            switch (element)
            {
                case FIRE:
                {
                    castEl("a_fire",MagicColors.Explosion,Color.RED,world,pos);
                    break;
                }
                case ICE:
                {
                    castEl("a_ice",MagicColors.Icy,Color.CYAN,world,pos);
                    break;
                }
                case EARTH:
                {
                    castEl("a_nature",Color.GREEN,MagicColors.Nature,world,pos);
                    break;
                }
                case LIGHTNING:
                {
                    castEl("a_thunder",MagicColors.Thunder,Color.BLUE,world,pos);
                    break;
                }
                case HEALING:
                {
                    castEl("a_holy",MagicColors.Holy,Color.WHITE,world,pos);
                    break;
                }
                case NECROMANCY:
                {
                    castEl("a_darkness",MagicColors.Darkness,Color.BLACK,world,pos);
                    break;
                }
                case SORCERY:
                {
                    castEl("a_sorcery",MagicColors.Sorcery,Color.GREEN,world,pos);
                    break;
                }
                default:
                {
                    castEl("a_magic",MagicColors.Arcane(),MagicColors.Arcane(),world,pos);
                    break;
                }
            }
        }
    }
    /**
     * The Vec3d counterpart of the single-colour castEl: pos's three fields are passed directly,
     * and color fills both colour slots. It makes no side check of its own.
     */
    public static void castEl(String name, Color color, World world, Vec3d pos)
    {
        MagicFX.SuperGlow("zettaimagic", name,
                world,
                pos.field_72450_a,pos.field_72448_b,pos.field_72449_c,
                0,0,0,
                60,
                0,3,0,1,0,
                Randomise.Float(-1,1),
                color,color
        );
    }
    /**
     * Every branch of the Vec3d cast ends here. Its SuperGlow arguments match the BlockPos version
     * except that the position comes from pos's three double fields.
     */
    public static void castEl(String name, Color startColor, Color endColor, World world, Vec3d pos)
    {
        MagicFX.SuperGlow("zettaimagic", name,
                world,
                pos.field_72450_a,pos.field_72448_b,pos.field_72449_c,
                0,0,0,
                60,
                0,3,0,1,0,
                Randomise.Float(-1,1),
                startColor,endColor
        );
    }

}
