package pelmetra.zettaimagic.api.utils.magic_lib;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers within a range.
 */
public class Randomise {

    /**
     * A random float from min (inclusive) to max (exclusive); min itself when the range is empty.
     */
    public static float Float(float min, float max) {
        if (max <= min) {
            return min;
        }
        float value = min + ThreadLocalRandom.current().nextFloat() * (max - min);
        // Rounding can land on max itself; keep the upper bound exclusive.
        return value < max ? value : Math.nextDown(max);
    }

    public static float Float(int min, int max) {
        return Float((float) min, (float) max);
    }
}
