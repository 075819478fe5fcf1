// Stand-in for Minecraft's living entity (plain host stand-in; only what the mod calls and the host needs).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    /** dead: set once the entity has died. */
    public boolean field_70729_aU;
    private float health;
    private AbstractAttributeMap attributeMap;
    private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemStackUseCount;

    public EntityLivingBase(World world)
    {
        super(world);
        func_110147_ax();
        health = func_110138_aP();
    }

    /** applyEntityAttributes: registers max health and movement speed; subclasses add theirs. */
    protected void func_110147_ax()
    {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public AbstractAttributeMap func_110140_aT()
    {
        if (attributeMap == null)
        {
            attributeMap = new AbstractAttributeMap();
        }
        return attributeMap;
    }

    /** getEntityAttribute: the instance, or null when the attribute is not registered. */
    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        return func_110140_aT().func_111151_a(attribute);
    }

    public float func_110143_aJ()
    {
        return health;
    }

    public float func_110138_aP()
    {
        IAttributeInstance max = func_110148_a(SharedMonsterAttributes.field_111267_a);
        return max == null ? 20.0F : (float) max.func_111126_e();
    }

    /** setHealth, clamped to 0..max health. */
    public void func_70606_j(float health)
    {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    public void func_70691_i(float amount)
    {
        if (health > 0.0F)
        {
            func_70606_j(health + amount);
        }
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        updateActiveHand();
        updatePotionEffects();
    }

    /** The item in use gets its using tick with the count left and counts down; at 0 the use is released. */
    private void updateActiveHand()
    {
        if (!activeItemStack.func_190926_b())
        {
            activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, activeItemStackUseCount);
            if (--activeItemStackUseCount <= 0)
            {
                // Running out calls the stopped-using hook here; Minecraft calls the item's
                // use-finished hook instead.
                func_184602_cy();
            }
        }
    }

    /** Each effect acts when ready and counts down; expired ones are removed. */
    private void updatePotionEffects()
    {
        for (Potion potion : new ArrayList<>(activePotions.keySet()))
        {
            PotionEffect effect = activePotions.get(potion);
            if (effect != null && !effect.func_76455_a(this))
            {
                activePotions.remove(potion);
            }
        }
    }

    /** attackEntityFrom: server side only; lowers health and dies at 0. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (func_180431_b(source) || field_70170_p == null || field_70170_p.field_72995_K || health <= 0.0F)
        {
            return false;
        }
        if (source.func_76347_k() && func_70045_F())
        {
            return false;
        }
        // The full amount always lands here, with no armour, resistance, absorption or hurt
        // cooldown, unlike Minecraft.
        func_70606_j(health - amount);
        if (health <= 0.0F)
        {
            func_70645_a(source);
        }
        return true;
    }

    /** onDeath: the entity is marked dead and the world drops it. */
    public void func_70645_a(DamageSource cause)
    {
        if (field_70729_aU)
        {
            return;
        }
        field_70729_aU = true;
        // The entity is removed at once here; Minecraft removes it only after the death animation.
        func_70106_y();
    }

    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /** addPotionEffect: merges with an active effect of the same potion. */
    public void func_70690_d(PotionEffect effect)
    {
        // Every effect is accepted here; Minecraft refuses poison and regeneration on undead
        // entities.
        PotionEffect old = activePotions.get(effect.func_188419_a());
        if (old == null)
        {
            activePotions.put(effect.func_188419_a(), effect);
        }
        else
        {
            old.func_76452_a(effect);
        }
    }

    public boolean func_70644_a(Potion potion)
    {
        return activePotions.containsKey(potion);
    }

    @Nullable
    public PotionEffect func_70660_b(Potion potion)
    {
        return activePotions.get(potion);
    }

    /** removeActivePotionEffect: the removed effect, or null. */
    @Nullable
    public PotionEffect func_184596_c(@Nullable Potion potion)
    {
        return activePotions.remove(potion);
    }

    public Collection<PotionEffect> func_70651_bq()
    {
        return activePotions.values();
    }

    /** getItemStackFromSlot: EMPTY when nothing is there. */
    public ItemStack func_184582_a(EntityEquipmentSlot slot)
    {
        ItemStack stack = equipment.get(slot);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
    {
        equipment.put(slot, stack == null ? ItemStack.field_190927_a : stack);
    }

    public ItemStack func_184586_b(EnumHand hand)
    {
        return func_184582_a(hand == EnumHand.OFF_HAND ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        func_184201_a(hand == EnumHand.OFF_HAND ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND, stack);
    }

    public ItemStack func_184614_ca()
    {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    public ItemStack func_184592_cb()
    {
        return func_184586_b(EnumHand.OFF_HAND);
    }

    /** swingArm: the swing is only drawn; nothing keeps it here. */
    public void func_184609_a(EnumHand hand)
    {
    }

    /** setActiveHand: the held stack of that hand becomes the item in use, for its item's use duration. */
    public void func_184598_c(EnumHand hand)
    {
        // Empty or already active hands are not skipped here, unlike Minecraft.
        activeItemStack = func_184586_b(hand);
        activeItemStackUseCount = activeItemStack.func_77973_b().func_77626_a(activeItemStack);
    }

    /** stopActiveHand (the host calls it when the player lets go): the item's stopped-using hook, then nothing is in use. */
    public void func_184602_cy()
    {
        if (!activeItemStack.func_190926_b())
        {
            activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
        }
        activeItemStack = ItemStack.field_190927_a;
        activeItemStackUseCount = 0;
    }

    public ItemStack func_184607_cu()
    {
        return activeItemStack;
    }

    /** setPositionAndUpdate */
    public void func_70634_a(double x, double y, double z)
    {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }
}
