// Stand-in for Electroblob's Wizardry spell base: registry, data-file properties, casting hooks, sound.
package electroblob.wizardry.spell;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import electroblob.wizardry.constants.Element;
import electroblob.wizardry.registry.Spells;
import electroblob.wizardry.util.SpellModifiers;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public abstract class Spell extends IForgeRegistryEntry.Impl<Spell>
{
    /** The spell registry; the host posts RegistryEvent.Register<Spell> with it. Ids in registration order. */
    public static final ForgeRegistry<Spell> registry = new ForgeRegistry<>(Spell.class);

    // Property names
    public static final String DAMAGE = "damage";
    public static final String RANGE = "range";
    public static final String EFFECT_RADIUS = "effect_radius";
    public static final String EFFECT_DURATION = "effect_duration";

    private final String modID;
    private final String name;
    public final boolean isContinuous;
    private final SoundEvent sound;

    private float volume = 1f;
    private float pitch = 1f;
    private float pitchVariation = 0f;

    /** Property names the data file must hold (declared with addProperties). */
    private final Set<String> requiredProperties = new LinkedHashSet<>();

    // Loaded lazily from assets/<modid>/spells/<name>.json
    private boolean loaded;
    private Element element;
    private Map<String, Number> properties;

    public Spell(String modID, String name, EnumAction action, boolean isContinuous)
    {
        this.modID = modID;
        this.name = name;
        this.isContinuous = isContinuous;
        this.sound = new SoundEvent(new ResourceLocation(modID, "spell." + name));
        setRegistryName(modID, name);
    }

    // ---- Registry ----

    /** The spell with this id (registration order); Spells.none for an unknown id. */
    public static Spell byMetadata(int id)
    {
        Spell spell = registry.getValue(id);
        return spell == null ? Spells.none : spell;
    }

    /** The registered spell named "modid:name" (or just "name"); null when none matches. */
    @Nullable
    public static Spell get(String name)
    {
        boolean full = name.indexOf(':') >= 0;
        for (Spell spell : registry.getValuesCollection())
        {
            if (full ? name.equals(spell.modID + ":" + spell.name) : name.equals(spell.name)) return spell;
        }
        return null;
    }

    /** This spell's id in the registry (the metadata of its scroll/book stacks); -1 when unregistered. */
    public int metadata()
    {
        return registry.getID(this);
    }

    // ---- Data file ----

    /** Declares property names the spell's data file must hold; loading fails loudly when one is absent. */
    public Spell addProperties(String... names)
    {
        Collections.addAll(requiredProperties, names);
        if (loaded) checkRequired();
        return this;
    }

    /** A base property from the data file; throws IllegalArgumentException when the file lacks it. */
    public final Number getProperty(String identifier)
    {
        load();
        Number value = properties.get(identifier);
        if (value == null)
        {
            throw new IllegalArgumentException("Spell " + modID + ":" + name + " has no property '" + identifier
                    + "' in " + dataPath());
        }
        return value;
    }

    public Element getElement()
    {
        load();
        return element;
    }

    private String dataPath()
    {
        return "assets/" + modID + "/spells/" + name + ".json";
    }

    private synchronized void load()
    {
        if (loaded) return;
        String path = dataPath();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        InputStream in = loader == null ? null : loader.getResourceAsStream(path);
        if (in == null) in = Spell.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Spell " + modID + ":" + name + ": data file " + path + " not found");
        JsonObject json;
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8))
        {
            json = new JsonParser().parse(reader).getAsJsonObject();
        }
        catch (Exception e)
        {
            throw new IllegalStateException("Spell " + modID + ":" + name + ": cannot read " + path + ": " + e, e);
        }
        if (!json.has("element"))
        {
            throw new IllegalStateException("Spell " + modID + ":" + name + ": " + path + " needs an element");
        }
        // Only the element and base_properties are read here. Wizardry also reads tier, cost,
        // chargeup and cooldown from this file.
        Element element = Element.valueOf(json.get("element").getAsString().toUpperCase(Locale.ROOT));
        Map<String, Number> props = new HashMap<>();
        if (json.has("base_properties"))
        {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("base_properties").entrySet())
            {
                JsonPrimitive p = e.getValue().getAsJsonPrimitive();
                String text = p.getAsString();
                Number n = text.matches("-?\\d+") ? (Number)Integer.valueOf(text) : (Number)Double.valueOf(text);
                props.put(e.getKey(), n);
            }
        }
        this.element = element;
        this.properties = props;
        this.loaded = true;
        checkRequired();
    }

    private void checkRequired()
    {
        for (String required : requiredProperties)
        {
            if (!properties.containsKey(required))
            {
                throw new IllegalStateException("Spell " + modID + ":" + name + ": " + dataPath()
                        + " lacks the required property '" + required + "'");
            }
        }
    }

    // ---- Casting ----

    /** Cast by a player. */
    public abstract boolean cast(World world, EntityPlayer caster, EnumHand hand, int ticksInUse, SpellModifiers modifiers);

    /** Whether an NPC may cast this; no NPC casts here. */
    public boolean canBeCastBy(EntityLiving npc, boolean override)
    {
        return false;
    }

    /** Whether this spell may be held by the given item (scroll, book, wand). */
    public boolean applicableForItem(Item item)
    {
        return true;
    }

    public boolean requiresPacket()
    {
        return true;
    }

    // ---- Sound ----

    /** Sets the cast sound's volume, pitch and random pitch spread. */
    public Spell soundValues(float volume, float pitch, float pitchVariation)
    {
        this.volume = volume;
        this.pitch = pitch;
        this.pitchVariation = pitchVariation;
        return this;
    }

    /** Plays this spell's sound ("<modid>:spell.<name>") at the caster. */
    protected void playSound(World world, EntityLivingBase entity, int ticksInUse, int duration, SpellModifiers modifiers)
    {
        if (entity == null) return;
        float p = pitch + pitchVariation * (world.field_73012_v.nextFloat() - 0.5f);
        // Played in the PLAYERS category here. Wizardry plays spell sounds in a sound category of
        // its own.
        world.func_184134_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, sound, SoundCategory.PLAYERS,
                volume, p, false);
    }

    // ---- Names ----

    /** The translated name, key "spell.<modid>:<name>". */
    public String getDisplayName()
    {
        return I18n.func_135052_a("spell." + modID + ":" + name);
    }

    @Override
    public String toString()
    {
        return modID + ":" + name;
    }
}
