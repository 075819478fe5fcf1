/*
 * Binds an entity the player owns as a familiar when the player uses this item on it. The first
 * successful use tags the entity "Familiar", passes a lifetime of -1 to wizardry summons, applies
 * two potion effects through Alchemy, and raises two attributes by 2 each. The tag then blocks any
 * repeat on that entity.
 */
package pelmetra.zettaimagic.items.magic_pacts;

import electroblob.wizardry.entity.living.ISummonedCreature;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;

import pelmetra.zettaimagic.api.system.ZettaiTabs;
import pelmetra.zettaimagic.api.utils.magic_lib.Alchemy;

public class MagicContract extends Item
{
	
	
	public static UUID health = UUID.fromString("3f7ca992-c9de-49a5-af73-14e98f8f271c");
	public static UUID attack = UUID.fromString("4ff3f158-2303-45c6-af53-73d3f57cf3ea");
	
	public MagicContract()
	{
    	this.func_77655_b("pact_contract");
		setRegistryName("pact_contract");
        this.func_77637_a(ZettaiTabs.MagicMaterials);
        this.func_77625_d(16);
	}
	@Override
    public int func_77626_a(@Nonnull ItemStack stack)
    {
        return 40;
    }
	@Nonnull
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.EPIC;
    }
	@SuppressWarnings("unchecked")
	@Override
	public boolean func_111207_a(@Nonnull ItemStack stack, @Nonnull EntityPlayer player, @Nonnull EntityLivingBase target, @Nonnull EnumHand hand) {
		{
			// The owner must be this very player object, compared by reference. Entities with no
			// owner, owned by someone else, or already tagged return false and stay unchanged.
			if(target instanceof IEntityOwnable) {
				IEntityOwnable tamed = ((IEntityOwnable)target);
				if(tamed.func_70902_q() != null && tamed.func_70902_q() == player && !target.func_184216_O().contains("Familiar"))
				{
					// Tagging comes first, so a later use on the same entity fails the contains
					// check and cannot stack the bonuses.
					target.func_184211_a("Familiar");
					if(target instanceof ISummonedCreature)
						((ISummonedCreature) target).setLifetime(-1);
					Alchemy.applyPotion(target, 600, 0, new Potion[]{MobEffects.field_76421_d, MobEffects.field_76437_t});
					// The attribute is changed only if the target's attribute map has an instance of
					// it. Its base value goes up by 2, so a base of 20 becomes 22.
					if(target.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111267_a) != null)
					{
						double value = target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
						target.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(value + 2);
					}
					// The second attribute gets the same guarded +2, so a base of 3 becomes 5.
					if(target.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e) != null)
					{
						double value = target.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b();
						target.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(value + 2);
					}
					return true;
				}else return false;
			}else return false;
		}
	}
	
}
