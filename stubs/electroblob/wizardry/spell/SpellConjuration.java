// Stand-in for Electroblob's Wizardry conjuration spell: gives the caster its item.
package electroblob.wizardry.spell;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class SpellConjuration extends Spell
{
    /** The conjured item. */
    protected final Item item;

    /** A Wizardry conjuration (mod id ebwizardry). */
    public SpellConjuration(String name, Item item)
    {
        super(Wizardry.MODID, name, SpellActions.IMBUE, false);
        // In Wizardry a conjured item vanishes after a lifetime property of the spell. Here it is
        // an ordinary stack that stays.
        this.item = item;
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
    {
        // The item is given on the server; the client shows the effect
        if (!world.field_72995_K && !caster.func_191521_c(new ItemStack(item))) return false;
        if (world.field_72995_K) spawnParticles(world, caster, modifiers);
        playSound(world, caster, ticksInUse, -1, modifiers);
        return true;
    }

    /** Client: sparkles around the caster. */
    protected void spawnParticles(World world, EntityLivingBase caster, SpellModifiers modifiers)
    {
        for (int i = 0; i < 10; i++)
        {
            double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2 - 1;
            double y = caster.field_70163_u + caster.func_70047_e() - 0.5 + world.field_73012_v.nextDouble();
            double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2 - 1;
            ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, 0.1, 0).clr(0.7f, 0.9f, 1f).spawn(world);
        }
    }
}
