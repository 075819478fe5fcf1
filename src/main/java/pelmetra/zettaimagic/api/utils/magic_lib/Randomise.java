package pelmetra.zettaimagic.api.utils.magic_lib;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Random numbers within a range.
 */
public class Randomise {

    /**
     * A random float from min (inclusive) to max (exclusive).
     */
    public static float Float(float min, float max) {
        // With min of 2 and max of 5 the result is 2 + r × 3. Equal bounds always give min.
        return min + ThreadLocalRandom.current().nextFloat() * (max - min);
    }
}
