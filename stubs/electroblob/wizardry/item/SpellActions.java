// Stand-in for Electroblob's Wizardry spell casting actions (the stand-in EnumAction has no custom actions, so all map to NONE).
package electroblob.wizardry.item;

import net.minecraft.item.EnumAction;

public final class SpellActions
{
    public static final EnumAction POINT = EnumAction.NONE;
    public static final EnumAction POINT_UP = EnumAction.NONE;
    public static final EnumAction POINT_DOWN = EnumAction.NONE;
    public static final EnumAction THRUST = EnumAction.NONE;
    public static final EnumAction IMBUE = EnumAction.NONE;
    public static final EnumAction SUMMON = EnumAction.NONE;

    private SpellActions()
    {
    }
}
