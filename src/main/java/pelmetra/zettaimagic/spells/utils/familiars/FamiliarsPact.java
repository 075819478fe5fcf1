/*
 * Turns a tamed creature owned by the casting player into a familiar by tagging it "Familiar" and
 * raising its base stats, paid with one astral diamond. As a ray spell, only onEntityHit acts;
 * block hits and misses return false. On a hit, the player's astral diamond stack is looked up
 * through Carpas. The target must be living, ownable, owned by the caster and not yet a familiar.
 * It then gains 10 base max health and 4 base attack damage where it has that attribute, gets
 * effects through Alchemy, and shows client-side sparkles with a sound.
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

public class FamiliarsPact extends SpellRay
{
    public FamiliarsPact()
    {
        super("zettaimagic", "fam_pact", SpellActions.POINT, false);
    }

    @Override
    protected boolean onEntityHit(World world, Entity target, Vec3d hit, @Nullable EntityLivingBase caster, Vec3d origin, int ticksInUse, SpellModifiers modifiers) {
        // Non-player casters, such as mobs, never form a pact.
        if(caster instanceof EntityPlayer)
        {
            ItemStack stack = Carpas.getItemFromPlayer((EntityPlayer) caster, WizardryItems.astral_diamond);
            // Only a non-null stack lets the spell go further.
            if(stack != null)
            {
                stack.func_190918_g(1);
                if(target instanceof IEntityOwnable && target instanceof EntityLivingBase)
                {
                    IEntityOwnable tamed = (IEntityOwnable) target;
                    EntityLivingBase fam = (EntityLivingBase) target;

                    // Requiring the tag to be absent stops a second pact from stacking another +10
                    // health.
                    if(tamed.func_70902_q() != null && tamed.func_70902_q() == caster && !target.func_184216_O().contains("Familiar"))
                    {
                        // This tag is what the exchange and upgrade spells look for.
                        target.func_184211_a("Familiar");
                        double base = fam.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
                        // Only the base value is set, e.g. 20 becomes 30; current health is not
                        // raised here.
                        fam.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(base + 10);
                        // A creature with no attack damage of its own, such as a parrot, keeps none.
                        if(fam.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                        {
                            base = fam.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b();
                            fam.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(base + 4);
                        }
                        // Passes 600 and 0 with two vanilla effects, slowness and weakness, to
                        // Alchemy.applyPotion.
                        Alchemy.applyPotion(fam, 600, 0, new Potion[]{ MobEffects.field_76421_d, MobEffects.field_76437_t });
                        // Sparkles are client-only, while the stat changes apply on both sides.
                        if(world.field_72995_K)
                        {
                            for (int i = 0; i < 10; ++i)
                            {
                                // Particles spread over [-1, 1) in x and z and from 0.5 to 1.5
                                // blocks above the familiar's feet.
                                double x = fam.field_70165_t + world.field_73012_v.nextDouble() * 2.0 - 1;
                                double y = fam.field_70163_u + 0.5 + world.field_73012_v.nextDouble();
                                double z = fam.field_70161_v + world.field_73012_v.nextDouble() * 2.0 - 1;
                                ParticleBuilder.create(ParticleBuilder.Type.SPARKLE).pos(x, y, z).vel(0, 0.1, 0).clr(0.6f, 0.6f, 1f).spawn(world);
                            }
                        }
                        // The final false plays the sound without distance delay.
                        world.func_184134_a(fam.field_70165_t, fam.field_70163_u, fam.field_70161_v, Sounds.Spellcast3, SoundCategory.MASTER, 0.7f, 1.2f, false);
                        return true;
                    }
                }
            }
        }
        // Every failed check ends here, so the cast reports failure.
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
