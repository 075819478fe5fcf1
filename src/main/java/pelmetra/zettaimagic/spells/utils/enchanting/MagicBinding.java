/*
 * Binds the caster's held item to them by writing the caster's display name under "owner" and a
 * true "owned" flag into the item's NBT tag. After client-side particles and a sound, cast takes
 * the off-hand stack, or the main-hand stack if the off hand is empty. Casting again on an item
 * that already has "owned" deals 1 magic damage to the caster instead, and the spell reports
 * success in both cases.
 */
package pelmetra.zettaimagic.spells.utils.enchanting;

import electroblob.wizardry.item.SpellActions;
import electroblob.wizardry.spell.Spell;
import electroblob.wizardry.util.SpellModifiers;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import pelmetra.zettaimagic.api.system.ZItems;
import pelmetra.zettaimagic.api.system.registers.Sounds;
import pelmetra.zettaimagic.util.MagicColor;
import pelmetra.zettaimagic.util.ParticlePrefab;

public class MagicBinding extends Spell
{
    public MagicBinding()
    {
        super("zettaimagic", "magic_binding", SpellActions.IMBUE, false);
    }

    @Override
    public boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers)
    {
        // Effects run only on the client; the tag is written on both sides.
        if(world.field_72995_K)
        {
            for (int i = 0; i < 12; ++i)
            {
                double x = caster.field_70165_t + world.field_73012_v.nextDouble() * 2.0 - 1;
                double y = (caster.field_70163_u + 0.8) + world.field_73012_v.nextDouble();
                double z = caster.field_70161_v + world.field_73012_v.nextDouble() * 2.0 - 1;

                int randLife = ThreadLocalRandom.current().nextInt(40, 70 + 1);
                ParticlePrefab.CustomSuperExtended(world, "magic_particle", x, y - 0.8, z,0, 0.1F,0, randLife, 0F, 0.4F + (world.field_73012_v.nextFloat() * 2F), 0F, 1F, 0F, 0.0F, MagicColor.Arcane(), MagicColor.Arcane());
            }

            double x = caster.field_70165_t;
            double y = caster.field_70163_u + 0.1;
            double z = caster.field_70161_v;
            ParticlePrefab.MagicStatic(world, "magic_explosion_empty",x,y,z, 0.0F, 0.0F, 0.0F, 60, 0.0F, 3.0F, 1.0F, 0f, 1f, MagicColor.Sorcery, MagicColor.Sorcery, false);

            world.func_184134_a(caster.field_70165_t, caster.field_70163_u, caster.field_70161_v, Sounds.Spellcast1, SoundCategory.MASTER, 0.7f, 1f, false);
        }

        // Off-hand item first, main hand if the off hand is empty
        ItemStack item = caster.func_184592_cb();
        if (caster.func_184592_cb().func_190926_b())
            item = caster.func_184614_ca();
        // An item with no tag yet gets a fresh compound.
        NBTTagCompound nbt = new NBTTagCompound();
        // An existing tag is reused, so any keys already on the item are kept.
        if(item.func_77942_o())
            nbt = item.func_77978_p();

        // Bind the item to the caster unless it is already owned; otherwise the caster takes damage
        if (!nbt.func_74764_b("owned"))
        {
            nbt.func_74778_a("owner", caster.getDisplayNameString());
            nbt.func_74757_a("owned", true);
            // This is needed for a fresh compound; for a reused tag it sets the same object again.
            item.func_77982_d(nbt);
        }
        else
            caster.func_70097_a(DamageSource.field_76376_m, 1F);

        // Returns true even when the item was already bound and the caster was hurt.
        return true;
    }
    @Override
    public boolean applicableForItem(Item item){ return item == ZItems.zettai_book || item == ZItems.zettai_scroll; }
}
