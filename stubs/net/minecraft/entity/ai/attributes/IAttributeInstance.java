// Stand-in for Minecraft's attribute instance.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
    /** getBaseValue */
    double func_111125_b();

    /** setBaseValue */
    void func_111128_a(double baseValue);

    /** getAttributeValue: the base value clamped to the attribute's range (no modifiers here). */
    double func_111126_e();
}
