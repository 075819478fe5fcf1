// Stand-in for Electroblob's Wizardry spell holder: the Wizardry spells the mod reads (data files under stubs/assets/ebwizardry).
package electroblob.wizardry.registry;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.entity.projectile.EntityIceShard;
import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.spell.SpellArrow;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public final class Spells
{
    /** "No spell": what an empty wand or an unknown id holds; casting it fails. */
    public static final Spell none = new None();

    /** Ice charge: a volley of "ice_shards" ice shards. */
    public static final Spell ice_charge = new IceCharge();

    private Spells()
    {
    }

    private static final class None extends Spell
    {
        None()
        {
            super(Wizardry.MODID, "none", SpellActions.POINT, false);
        }

        @Override
        public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
        {
            return false;
        }
    }

    private static final class IceCharge extends SpellArrow<EntityIceShard>
    {
        IceCharge()
        {
            super(Wizardry.MODID, "ice_charge", EntityIceShard::new);
            addProperties("ice_shards");
        }

        @Override
        public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
        {
            if (!world.field_72995_K)
            {
                int shards = getProperty("ice_shards").intValue();
                for (int i = 0; i < shards; i++)
                {
                    EntityIceShard shard = arrowFactory.apply(world);
                    shard.aim(caster, calculateVelocity(shard, modifiers, caster.func_70047_e() - 0.1f));
                    // Spread the volley
                    shard.field_70159_w += (world.field_73012_v.nextDouble() - 0.5) * 0.2;
                    shard.field_70181_x += (world.field_73012_v.nextDouble() - 0.5) * 0.2;
                    shard.field_70179_y += (world.field_73012_v.nextDouble() - 0.5) * 0.2;
                    shard.damageMultiplier = modifiers.get("potency");
                    world.func_72838_d(shard);
                }
            }
            playSound(world, caster, ticksInUse, -1, modifiers);
            return true;
        }
    }
}
