// Stand-in for Minecraft's item stack (item, count, damage/metadata, NBT tag with enchantments and display name).
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack
{
    // EMPTY
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item)
    {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count)
    {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta)
    {
        this.item = item;
        this.count = count;
        this.damage = Math.max(meta, 0);
    }

    public ItemStack(Block block, int count, int meta)
    {
        this(Item.func_150898_a(block), count, meta);
    }

    int rawDamage()
    {
        return damage;
    }

    // isEmpty
    public boolean func_190926_b()
    {
        // Vanilla also counts a stack as empty when its damage is outside -32768 to 65535; this
        // check looks only at the item and count.
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    // getItem: air when empty
    public Item func_77973_b()
    {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    // getCount
    public int func_190916_E()
    {
        return func_190926_b() ? 0 : count;
    }

    // setCount
    public void func_190920_e(int count)
    {
        this.count = count;
    }

    // grow
    public void func_190917_f(int amount)
    {
        func_190920_e(count + amount);
    }

    // shrink
    public void func_190918_g(int amount)
    {
        func_190917_f(-amount);
    }

    // getMaxStackSize
    public int func_77976_d()
    {
        return func_77973_b().func_77639_j();
    }

    // copy (tag copied too)
    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(item, count, damage);
        if (tag != null)
        {
            copy.tag = tag.func_74737_b();
        }
        return copy;
    }

    // getMetadata
    public int func_77960_j()
    {
        return func_77973_b().getMetadata(this);
    }

    // getItemDamage
    public int func_77952_i()
    {
        return func_77973_b().getDamage(this);
    }

    // setItemDamage (never below 0)
    public void func_77964_b(int meta)
    {
        this.damage = Math.max(meta, 0);
    }

    // getMaxDamage
    public int func_77958_k()
    {
        return func_77973_b().getMaxDamage(this);
    }

    // isItemStackDamageable: the item takes damage and the tag does not say "Unbreakable"
    public boolean func_77984_f()
    {
        return !func_190926_b() && item.func_77645_m() && (tag == null || !tag.func_74767_n("Unbreakable"));
    }

    // isItemDamaged
    public boolean func_77951_h()
    {
        return func_77984_f() && damage > 0;
    }

    // damageItem: creative players take no damage off their items; unbreaking may spare each point;
    // past max damage the stack loses one item and its damage resets
    public void func_77972_a(int amount, EntityLivingBase entity)
    {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).func_184812_l_())
        {
            return;
        }
        if (!func_77984_f())
        {
            return;
        }
        if (amount > 0)
        {
            int level = enchantmentLevel(Enchantments.field_185307_s);
            Random rand = entity != null ? entity.field_70146_Z : new Random();
            int spared = 0;
            // Each point is spared when nextInt(level + 1) is above 0; for example, at level 3
            // that is 3 chances in 4. Vanilla also lets armour take the point 60% of the time
            // before this roll, which this loop does not.
            for (int i = 0; level > 0 && i < amount; i++)
            {
                if (rand.nextInt(level + 1) > 0)
                {
                    spared++;
                }
            }
            amount -= spared;
            if (amount <= 0)
            {
                return;
            }
        }
        damage += amount;
        if (damage > func_77958_k())
        {
            // On breaking, vanilla also plays the break effect on the entity and counts the break
            // stat; here the count only drops by one and the damage restarts at 0.
            func_190918_g(1);
            damage = 0;
        }
    }

    // hasTagCompound
    public boolean func_77942_o()
    {
        return tag != null;
    }

    // getTagCompound
    public NBTTagCompound func_77978_p()
    {
        return tag;
    }

    // setTagCompound
    public void func_77982_d(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    // getEnchantmentTagList: the tag's "ench" list of {id, lvl}
    public NBTTagList func_77986_q()
    {
        return tag != null ? tag.func_150295_c("ench", 10) : new NBTTagList();
    }

    // addEnchantment: appends {id, lvl} to the tag's "ench" list
    public void func_77966_a(Enchantment enchantment, int level)
    {
        if (tag == null)
        {
            tag = new NBTTagCompound();
        }
        if (!tag.func_74764_b("ench"))
        {
            tag.func_74782_a("ench", new NBTTagList());
        }
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(enchantment));
        entry.func_74777_a("lvl", (short) level);
        tag.func_150295_c("ench", 10).func_74742_a(entry);
    }

    // isItemEnchanted
    public boolean func_77948_v()
    {
        return func_77986_q().func_74745_c() > 0;
    }

    private int enchantmentLevel(Enchantment enchantment)
    {
        int id = Enchantment.func_185258_b(enchantment);
        NBTTagList list = func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound entry = list.func_150305_b(i);
            if (entry.func_74765_d("id") == id)
            {
                return entry.func_74765_d("lvl");
            }
        }
        return 0;
    }

    // getDisplayName: the custom name in the tag's "display" compound, else the item's name
    public String func_82833_r()
    {
        if (tag != null && tag.func_74775_l("display").func_74764_b("Name"))
        {
            return tag.func_74775_l("display").func_74779_i("Name");
        }
        return func_77973_b().func_77653_i(this);
    }

    // setStackDisplayName
    public ItemStack func_151001_c(String name)
    {
        if (tag == null)
        {
            tag = new NBTTagCompound();
        }
        if (!tag.func_74764_b("display"))
        {
            tag.func_74782_a("display", new NBTTagCompound());
        }
        tag.func_74775_l("display").func_74778_a("Name", name);
        return this;
    }

    @Override
    public String toString()
    {
        // The item part prints the registry name when there is one, where vanilla prints the
        // unlocalized name.
        return func_190916_E() + "x" + func_77973_b() + "@" + damage;
    }
}
