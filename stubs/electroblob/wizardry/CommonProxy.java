// Stand-in for Electroblob's Wizardry proxy: keeps the spells each player has discovered (host-settable).
package electroblob.wizardry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import electroblob.wizardry.spell.Spell;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class CommonProxy
{
    /** Discovered spells by player UUID. */
    private final Map<UUID, Set<Spell>> discovered = new HashMap<>();

    /** Host: marks the spell as discovered by the player; true if it was new. */
    public boolean discoverSpell(EntityPlayer player, Spell spell)
    {
        return discovered.computeIfAbsent(player.func_110124_au(), k -> new HashSet<>()).add(spell);
    }

    public boolean hasDiscovered(EntityPlayer player, Spell spell)
    {
        Set<Spell> set = discovered.get(player.func_110124_au());
        return set != null && set.contains(spell);
    }

    /** True when the client player has discovered the spell (no client player: false). */
    public boolean shouldDisplayDiscovered(Spell spell, @Nullable ItemStack stack)
    {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        return player != null && spell != null && hasDiscovered(player, spell);
    }
}
