/*
 * Shared block-wide bounding boxes: two thin slabs at floor level, of different heights, and a
 * full cube.
 */
package pelmetra.zettaimagic.util;

import net.minecraft.util.math.AxisAlignedBB;

public class BlockBoundingModels {
    public static final AxisAlignedBB PROJECTION = new AxisAlignedBB(0, 0, 0, 1, 0.080, 1);
    public static final AxisAlignedBB RUNE = new AxisAlignedBB(0, 0, 0, 1, 0.0025, 1);
    public static final AxisAlignedBB FULL_BLOCK = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
}
