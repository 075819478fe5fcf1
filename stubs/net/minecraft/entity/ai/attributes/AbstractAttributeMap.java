// Stand-in for Minecraft's attribute map.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class AbstractAttributeMap
{
    private final Map<String, IAttributeInstance> instances = new LinkedHashMap<>();

    /** registerAttribute: a new instance at the default value; an attribute registers once. */
    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        if (instances.containsKey(attribute.func_111108_a()))
        {
            throw new IllegalArgumentException("Attribute is already registered: " + attribute.func_111108_a());
        }
        IAttributeInstance instance = new ModifiableAttributeInstance(this, attribute);
        instances.put(attribute.func_111108_a(), instance);
        return instance;
    }

    /** getAttributeInstance, or null when the attribute is not registered. */
    @Nullable
    public IAttributeInstance func_111151_a(IAttribute attribute)
    {
        return instances.get(attribute.func_111108_a());
    }
}
