// Stand-in for Forge's overlay render event.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event
{
    private final ElementType type;

    public RenderGameOverlayEvent(ElementType type)
    {
        this.type = type;
    }

    public ElementType getType()
    {
        return type;
    }

    public enum ElementType
    {
        /**
         * Only two of Forge's many element types.
         */
        ALL, TEXT
    }
}
