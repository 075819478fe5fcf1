// Stand-in for Electroblob's Wizardry arrow spell: launches a magic projectile built by its factory.
package electroblob.wizardry.spell;

import java.util.function.Function;

import electroblob.wizardry.entity.projectile.EntityMagicArrow;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class SpellArrow<T extends EntityMagicArrow> extends Spell
{
    /** Launch point below the eyes. */
    private static final float LAUNCH_Y_OFFSET = 0.1f;
    /** Downward acceleration per tick assumed for projectiles with gravity. */
    private static final float GRAVITY = 0.05f;
    /** Flight time assumed for projectiles without a lifetime. */
    private static final int DEFAULT_FLIGHT_TICKS = 20;

    protected final Function<World, T> arrowFactory;

    public SpellArrow(String modID, String name, Function<World, T> arrowFactory)
    {
        super(modID, name, SpellActions.POINT, false);
        this.arrowFactory = arrowFactory;
        addProperties(RANGE);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
    {
        if (!world.field_72995_K)
        {
            T arrow = arrowFactory.apply(world);
            arrow.aim(caster, calculateVelocity(arrow, modifiers, caster.func_70047_e() - LAUNCH_Y_OFFSET));
            arrow.damageMultiplier = modifiers.get("potency");
            addArrowExtras(arrow, caster, modifiers);
            world.func_72838_d(arrow);
        }
        playSound(world, caster, ticksInUse, -1, modifiers);
        return true;
    }

    /**
     * Launch speed that carries the projectile the spell's range: range over its lifetime without gravity; with
     * gravity, range over the time a level shot from launchHeight takes to fall to the ground.
     */
    protected float calculateVelocity(T projectile, SpellModifiers modifiers, float launchHeight)
    {
        float range = getProperty(RANGE).floatValue() * modifiers.get(WizardryItems.range_upgrade);
        if (projectile.doGravity())
        {
            float fallTicks = (float)Math.sqrt(2 * Math.max(launchHeight, 0.1f) / GRAVITY);
            return range / fallTicks;
        }
        int lifetime = projectile.getLifetime();
        return range / (lifetime > 0 ? lifetime : DEFAULT_FLIGHT_TICKS);
    }

    /** Hook for subclasses to set extra projectile properties before it is spawned. */
    protected void addArrowExtras(T arrow, EntityLivingBase caster, SpellModifiers modifiers)
    {
    }
}
