/*
 * Strengthens an existing familiar of the casting player, paid with one grand crystal. As a ray
 * spell, only entity hits act; block hits and misses return false. The target must be living,
 * ownable, owned by the caster and already tagged "Familiar". It then gains 4 base max health and
 * 2 base attack damage where it has that attribute, gets the same effects call as the pact spell,
 * and shows client-side sparkles with a sound. Nothing caps the gains, so each successful cast
 * adds them again.
 */
package pelmetra.zettaimagic.spells.utils.familiars;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.registry.WizardryItems;
import electroblob.wizardry.spell.SpellRay;
import electroblob.wizardry.util.ParticleBuilder;
import electroblob.wizardry.util.SpellModifiers;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.api.utils.magic_lib.Alchemy;
import pelmetra.zettaimagic.api.utils.magic_lib.Carpas;

public class FamiliarsUpgrade extends SpellRay
{
    public FamiliarsUpgrade()
    {
        super("zettaimagic", "fam_upgrade", SpellActions.POINT, false);
    }

    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers)
    {
        // Non-player casters fail, since the crystal lookup needs a player.
        if(caster instanceof EntityPlayer)
        {
            // The lookup goes through Carpas; any non-null stack counts.
            ItemStack stack = Carpas.getItemFromPlayer((EntityPlayer) caster, WizardryItems.grand_crystal);
            if(stack != null)
            {
                stack.func_190918_g(1);
                if(target instanceof IEntityOwnable && target instanceof EntityLivingBase)
                {
                    IEntityOwnable tamed = (IEntityOwnable) target;
                    EntityLivingBase fam = (EntityLivingBase) target;

                    // The reverse of the pact's check: the tag must already be present, so a pact
                    // must come first.
                    if(tamed.func_70902_q() != null && tamed.func_70902_q() == caster && target.func_184216_O().contains("Familiar"))
                    {
                        double base = fam.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
                        // Example: a base of 30 after a pact becomes 34, then 38 on the next
                        // upgrade.
                        fam.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(base + 4);
                        // A creature with no attack damage of its own, such as a parrot, keeps none.
                        if(fam.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                        {
                            // Reuses base for the attack attribute; the health value it held is no
                            // longer needed.
                            base = fam.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b();
                            fam.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(base + 2);
                        }
                        // Passes 600 and 0 with two effects to Alchemy.applyPotion, as the pact
                        // does.
                        Alchemy.applyPotion(fam, 600, 0, new Potion[]{ MobEffects.field_76421_d, MobEffects.field_76437_t });
                        // Particles are client-only; the stats change on both sides.
                        if(world.field_72995_K)
                        {
                            for (int i = 0; i < 10; ++i)
                            {
                                double x = fam.field_70165_t + world.field_73012_v.nextDouble() * 2.0 - 1;
                                double y = fam.field_70163_u + 0.5 + world.field_73012_v.nextDouble();
                                double z = fam.field_70161_v + world.field_73012_v.nextDouble() * 2.0 - 1;
                                ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, 0.1, 0).clr(0.6f, 0.6f, 1f).spawn(world);
                            }
                        }
                        // Played at the familiar, not the caster, with pitch 1.2.
                        world.func_184134_a(fam.field_70165_t, fam.field_70163_u, fam.field_70161_v, Sounds.Spellcast3, SoundCategory.MASTER, 0.7f, 1.2f, false);
                        // True reports a successful cast.
                        return true;
                    }
                }
            }
        }
        // Any failed check falls through to false.
        return false;
    }

    @Override
    protected boolean onBlockHit(World world, BlockPos pos, EnumFacing side, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers)
    {
        return false;
    }

    @Override
    protected boolean onMiss(World world, @Nullable EntityLivingBase caster, Vec3d origin, Vec3d direction, int ticksInUse, SpellModifiers modifiers)
    {
        return false;
    }

    @Override
    public boolean applicableForItem(Item item){ return item == ZItems.zettai_book || item == ZItems.zettai_scroll; }
}
