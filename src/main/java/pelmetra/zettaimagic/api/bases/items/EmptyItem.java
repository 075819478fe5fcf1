/*
 * Plain item with no behaviour of its own. Each constructor sets the registry name, passes the
 * same name to func_77655_b, and sets a creative tab; some also set a rarity and a one-line
 * tooltip. The rarity is what getForgeRarity reports, and func_77624_a adds the tooltip only when
 * a description was given.
 */
package pelmetra.zettaimagic.api.bases.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EmptyItem extends Item {

    /**
     * Stays COMMON unless a constructor that takes an EnumRarity replaces it.
     */
    private EnumRarity rarity = EnumRarity.COMMON;
    // "null" marks an item without a tooltip description
    private String description = "null";

    /**
     * Constructors without a CreativeTabs argument put the item in CreativeTabs.field_78026_f.
     */
    public EmptyItem(String name) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(CreativeTabs.field_78026_f);
    }

    public EmptyItem(String name, String description) {
        setRegistryName(name);
        func_77655_b(name);
        this.description = description;
        func_77637_a(CreativeTabs.field_78026_f);
    }

    public EmptyItem(String name,EnumRarity rarity) {
        setRegistryName(name);
        func_77655_b(name);
        this.rarity = rarity;
        func_77637_a(CreativeTabs.field_78026_f);
    }

    public EmptyItem(String name, String description, EnumRarity rarity) {
        setRegistryName(name);
        func_77655_b(name);
        this.description = description;
        func_77637_a(CreativeTabs.field_78026_f);
        this.rarity = rarity;
    }

    /**
     * The tab-taking constructors without a description leave the "null" marker, so these items
     * show no tooltip line.
     */
    public EmptyItem(String name, CreativeTabs tab) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(tab);
    }

    public EmptyItem(String name, CreativeTabs tab, EnumRarity rarity) {
        setRegistryName(name);
        func_77655_b(name);
        this.rarity = rarity;
        func_77637_a(tab);
    }

    public EmptyItem(String name, CreativeTabs tab, EnumRarity rarity, String description) {
        setRegistryName(name);
        func_77655_b(name);
        this.rarity = rarity;
        this.description = description;
        func_77637_a(tab);
    }

    @Override
    public EnumRarity getForgeRarity(ItemStack stack)
    {
        return this.rarity;
    }

    /**
     * Appends the description as a single tooltip line. With the default marker nothing is added,
     * so a description that is literally the text "null" is never shown either.
     */
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        if(!description.equals("null"))
            tooltip.add(description);
    }
}
