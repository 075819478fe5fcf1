// Stand-in for Electroblob's Wizardry spell cast events (Pre: cancellable, before the cast; Post: after a successful cast).
package electroblob.wizardry.event;

import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class SpellCastEvent extends Event
{
    private final Spell spell;
    private final EntityLivingBase caster;
    private final World world;

    /**
     * The modifiers are dropped here, unlike Electroblob's Wizardry, whose event keeps them for
     * getModifiers().
     */
    public SpellCastEvent(Spell spell, EntityLivingBase caster, SpellModifiers modifiers)
    {
        this.spell = spell;
        this.caster = caster;
        this.world = caster.field_70170_p;
    }

    public Spell getSpell()
    {
        return spell;
    }

    public EntityLivingBase getCaster()
    {
        return caster;
    }

    public World getWorld()
    {
        return world;
    }

    /** Posted before a cast; cancelling it stops the cast. */
    @Cancelable
    public static class Pre extends SpellCastEvent
    {
        public Pre(Spell spell, EntityLivingBase caster, SpellModifiers modifiers)
        {
            super(spell, caster, modifiers);
        }
    }

    /** Posted after a successful cast. */
    public static class Post extends SpellCastEvent
    {
        public Post(Spell spell, EntityLivingBase caster, SpellModifiers modifiers)
        {
            super(spell, caster, modifiers);
        }
    }
}
