// Stand-in for Forge's registry implementation: entries by name, ids in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
    private final Class<V> type;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final List<V> byId = new ArrayList<>();

    /**
     * Forge builds registries through RegistryBuilder rather than a public one-argument
     * constructor.
     */
    public ForgeRegistry(Class<V> type)
    {
        this.type = type;
    }

    public Class<V> getRegistrySuperType()
    {
        return type;
    }

    @Override
    public void register(V value)
    {
        ResourceLocation name = value.getRegistryName();
        if (name == null) throw new IllegalArgumentException("Can't register " + value + " without a registry name");
        if (byName.containsKey(name)) throw new IllegalArgumentException("Duplicate registry entry " + name);
        byName.put(name, value);
        byId.add(value);
    }

    @Override
    @SafeVarargs
    public final void registerAll(V... values)
    {
        for (V value : values) register(value);
    }

    public boolean containsKey(ResourceLocation key)
    {
        return byName.containsKey(key);
    }

    /**
     * Unknown keys give null here; Forge returns the default entry when the registry has a default
     * key.
     */
    public V getValue(ResourceLocation key)
    {
        return byName.get(key);
    }

    public V getValue(int id)
    {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }

    public int getID(V value)
    {
        return byId.indexOf(value);
    }

    public Collection<V> getValuesCollection()
    {
        return Collections.unmodifiableList(byId);
    }
}
