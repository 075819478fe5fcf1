/*
 * Static Forge event handlers for the mod's magic features. When a spell is cast, a circle of the
 * spell's element appears at the caster and owner-bound mana items report their mana. Summoned
 * creatures trigger Mage.Summon once per entity. Item tooltips show the owner, plus mana,
 * durability or spell element while the SHOW_MANA key is held. A "spawned" flag in entity data and
 * an "owner" tag in item NBT carry state between events, and toggles in Configs.ZettaiMagicConfig
 * gate most features.
 */
package pelmetra.zettaimagic.events;

import electroblob.wizardry.Wizardry;
import electroblob.wizardry.entity.living.EntitySpiritHorse;
import electroblob.wizardry.entity.living.EntitySpiritWolf;
import electroblob.wizardry.entity.living.EntitySummonedCreature;
import electroblob.wizardry.entity.living.ISummonedCreature;
import electroblob.wizardry.event.SpellCastEvent;
import electroblob.wizardry.item.IManaStoringItem;
import electroblob.wizardry.item.ItemSpellBook;
import electroblob.wizardry.spell.Spell;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;

import pelmetra.zettaimagic.api.system.Configs;
import pelmetra.zettaimagic.api.system.Mage;
import pelmetra.zettaimagic.api.system.registers.KeybindsRegister;

@Mod.EventBusSubscriber
public class EventsHandler {

	@SubscribeEvent
	public static void OnCastCircles(SpellCastEvent.Post event) {
		// The whole circle feature is turned off if either named mod is loaded.
		if(Loader.isModLoaded("arte_magicum") || Loader.isModLoaded("w_tweaks")) return;
		if(event.getCaster() instanceof EntityPlayer) {
			EntityPlayer caster = (EntityPlayer)event.getCaster();
			// The circle takes the spell's element and the caster's block position.
			Mage.CircleCreate(event.getSpell().getElement(), event.getWorld(), caster.func_180425_c());
		}else {
			// Non-player casters get circles only when casting_creatures is enabled; a null caster
			// gets none.
			if(event.getCaster()!=null&&Configs.ZettaiMagicConfig.casting_creatures)
			Mage.CircleCreate(event.getSpell().getElement(), event.getWorld(), event.getCaster().func_180425_c());
		}
	}
	
	@SubscribeEvent
	public static void OnSummon(EntityJoinWorldEvent event) {
		// Any one of the four summon-related types qualifies.
		if(event.getEntity() instanceof ISummonedCreature || event.getEntity() instanceof EntitySummonedCreature || event.getEntity() instanceof EntitySpiritWolf || event.getEntity() instanceof EntitySpiritHorse) {
			if(Configs.ZettaiMagicConfig.summoning && !Loader.isModLoaded("arte_magicum"))
				if(!event.getEntity().getEntityData().func_74764_b("spawned")&&!Loader.isModLoaded("w_tweaks")) {
					event.getEntity().getEntityData().func_74757_a("spawned", true);
					
					Mage.Summon(event.getWorld(), event.getEntity());
				}
		}
	}
	
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void OwningCastingShowMP(RenderGameOverlayEvent event) {
		// Draws only during the TEXT overlay element and only when owning_cast is enabled.
		if(event.getType() == RenderGameOverlayEvent.ElementType.TEXT && Configs.ZettaiMagicConfig.owning_cast) {
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayerSP player = mc.field_71439_g;
			ItemStack stack = player.func_184607_cu();
			if(stack.func_77973_b() instanceof IManaStoringItem) {
				if(stack.func_77978_p()!=null && stack.func_77978_p().func_74764_b("owner")) {
					IManaStoringItem manaItem = (IManaStoringItem)stack.func_77973_b();
					// Drawn with shadow at the configured x,y in white, e.g. "40 / 100 MP".
					mc.field_71466_p.func_175063_a(manaItem.getMana(stack)+" / "+manaItem.getManaCapacity(stack)+TextFormatting.AQUA+" MP",
							Configs.ZettaiMagicConfig.owningMechanic.x, Configs.ZettaiMagicConfig.owningMechanic.y, 0xFFFFFF);
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void OnOwningCast(SpellCastEvent.Post event) {
		if(event.getCaster() instanceof EntityPlayer && Configs.ZettaiMagicConfig.owning_cast) {
			ItemStack stack = event.getCaster().func_184607_cu();
			EntityPlayer pl = (EntityPlayer)event.getCaster();
			// Only stacks that carry an "owner" tag report mana after a cast.
			if(stack.func_77942_o() && stack.func_77978_p()!=null && stack.func_77978_p().func_74764_b("owner")) {
				if(stack.func_77973_b() instanceof IManaStoringItem) {
					IManaStoringItem manaItem = (IManaStoringItem)stack.func_77973_b();
					if(!event.getWorld().field_72995_K)
						pl.func_146105_b(new TextComponentString(stack.func_82833_r()+": "+net.minecraft.util.text.translation.I18n.func_74838_a("spell.magic_bind.cast")+" "+TextFormatting.AQUA+manaItem.getMana(stack)), true);
				}
			}
		}
	}
	
	/**
	 * HIGHEST priority adds these lines before handlers with lower priority run.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	@SideOnly(Side.CLIENT)
	public static void OnItemTooltip(ItemTooltipEvent event) {
		ItemStack item = event.getItemStack();
		// Any item with an "owner" tag shows its owner, whatever the item type.
		if(item.func_77978_p()!=null && item.func_77978_p().func_74764_b("owner")) {
			event.getToolTip().add(TextFormatting.GOLD+I18n.func_135052_a("spell.magic_bind.owner")+" "+item.func_77978_p().func_74779_i("owner"));
			if(item.func_77973_b() instanceof IManaStoringItem) {
				// Holding the SHOW_MANA key shows the value; otherwise a hint names the key to
				// press.
				if(Keyboard.isKeyDown(KeybindsRegister.SHOW_MANA.func_151463_i())) {
					IManaStoringItem manaItem = (IManaStoringItem)item.func_77973_b();
					event.getToolTip().add("Mana: "+TextFormatting.AQUA+manaItem.getMana(item));
				}else {
					String key = Keyboard.getKeyName(KeybindsRegister.SHOW_MANA.func_151463_i());
					event.getToolTip().add(TextFormatting.GRAY+""+TextFormatting.ITALIC+key+" to see Mana Points");
				}
			}else {
				// Non-mana items show durability only when func_77645_m is true.
				if(item.func_77973_b().func_77645_m()) {
					if(Keyboard.isKeyDown(KeybindsRegister.SHOW_MANA.func_151463_i())) {
						// Remaining durability is max damage minus damage; for example, 250 - 40
						// gives 210.
						event.getToolTip().add("Durability: "+(item.func_77973_b().getMaxDamage(item)-item.func_77973_b().getDamage(item)));
					}else {
						String key = Keyboard.getKeyName(KeybindsRegister.SHOW_MANA.func_151463_i());
						event.getToolTip().add(TextFormatting.GRAY+""+TextFormatting.ITALIC+key+" to see Durability");
					}
				}
			}
		}
		
		// The spell book line is independent of the owner tag and appears only while the key is
		// held.
		if(item.func_77973_b() instanceof ItemSpellBook) {
			if(Keyboard.isKeyDown(KeybindsRegister.SHOW_MANA.func_151463_i())) {
				// The book's metadata selects the spell; its element is shown only if that spell
				// counts as discovered.
				Spell spell = Spell.byMetadata(item.func_77952_i());
				boolean discovered = Wizardry.proxy.shouldDisplayDiscovered(spell, item);
				if(discovered) event.getToolTip().add("Element: "+spell.getElement().getColour().func_150215_a()+spell.getElement().getDisplayName());
			}
		}
	}
	
    @SubscribeEvent
    public static void onConfigChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event){
        // Reacts only to this mod's ID, re-syncing the annotated config fields with the values
        // just changed.
        if(event.getModID().equals("zettaimagic")){
            ConfigManager.sync("zettaimagic", Config.Type.INSTANCE);
        }
    }

}
