/*
 * Holds the mod's user settings as static fields of one nested class, which Forge's config
 * annotations bind to a configuration file, and other code reads those fields directly. Booleans
 * switch features such as magic circles, loot and optional spell sets. A TextFormatting sets a
 * message color, a nested object groups two coordinates, and numeric fields bound the magic
 * projection's height and size.
 */
package pelmetra.zettaimagic.api.system;

import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.config.Config;

public class Configs {
	/**
	 * With Config.Type.INSTANCE, Forge maps each public static field of this class to an entry in
	 * a file named by the name attribute. The Config.Name strings become the entry keys, so
	 * editing one of them changes which key is read.
	 */
	@Config(modid = "zettaimagic", type = Config.Type.INSTANCE, name = "ZettaiMagic")
	public static class ZettaiMagicConfig{
		@Config.Comment("You want some MAGIC CIRCLES appearing on Summoning someone?(Beneath summon)")
		@Config.Name("SUMMONING CIRCLES!!!!")
		public static boolean summoning = true;
		
		@Config.Comment("If you cast with Owned magic item, then it will say you how much mana you have! (look at Owning x and y)")
		@Config.Name("Is Owned items alive?")
		public static boolean owning_cast = true;
		
		@Config.Comment("If true - then you'll see THUNDER on casting this spell")
		@Config.Name("Thunder Rage cause Thunder?")
		public static boolean thunder_rage_rain = true;

		@Config.Comment("If true - then you'll see Epic spells in your Spells list, one for each element!")
		@Config.Name("OP spells")
		public static boolean epic_spells = false;
		
		@Config.Comment("If true - then you'll see spells like Light and Infinite Light for Healing element, and also Infinite one for Sorcery")
		@Config.Name("Dupe Spells")
		public static boolean dupe_spells = false;
		
		@Config.Comment("If true - then you'll see spells to allow you have own Familiar, and ascend it's stats")
		@Config.Name("Familiars Spells")
		public static boolean fam_spells = false;
		
		/**
		 * RequiresMcRestart tells Forge that a change to this value needs a full game restart.
		 */
		@Config.RequiresMcRestart
		@Config.Comment("If true - then you'll find Zettai loot in chests")
		@Config.Name("Zettai Loot")
		public static boolean loot = true;
		
		@Config.RequiresMcRestart
		@Config.Comment("You want some spells that could change weather? (Rain Begone, and Rain Approach)")
		@Config.Name("Weather Spells")
		public static boolean weather_spells = true;
		
		@Config.Comment("When other spellcaster's use magic, are they leave Magic Circle at bottom?")
		@Config.Name("Spellcaster's Magic Circles")
		public static boolean casting_creatures = true;
		
		@Config.Comment("Magic Circles for Zettai Magic spells")
		@Config.Name("Magic Circles for ZM")
		public static boolean magic_circles = true;
		
		@Config.Comment("Text color, that appears when you progress in Arcane level!")
		@Config.Name("Arcane congrats color")
		public static TextFormatting textFormatting =  TextFormatting.LIGHT_PURPLE;
		
		@Config.Comment("The place, where owning will be")
		@Config.Name("Owning x and y")
		public static OwningMechanic owningMechanic = new OwningMechanic();
		
		@Config.Comment("Maximal height, that Magic Proj. could have (Shift+Click with bare hand)")
		@Config.Name("Magic Projection max. height")
		public static int maj_proj_height = 15;
		
		@Config.Comment("Maximal size, that Magic Proj. could have (Click with mana crystal)")
		@Config.Name("Magic Projection max. size")
		public static float maj_proj_max_size = 20;
		
		@Config.Comment("Minimal size, that Magic Proj. could have (Click with mana crystal)")
		@Config.Name("Magic Projection min. size")
		public static float maj_proj_min_size = 3;
		
		/**
		 * Its fields are instance fields, so they belong to the owningMechanic object rather than
		 * to the outer class.
		 */
		public static class OwningMechanic {
			@Config.Name("X position of casting with Owning item")
			public int x = 10;
			
			@Config.Name("Y position of casting with Owning item")
			public int y = 20;
		}
		
	}
}
