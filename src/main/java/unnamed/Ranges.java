/*
 * Clamps an int into minimum..maximum, so 300 into 0..255 gives 255; a minimum above the maximum
 * throws.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** Stands for kotlin.ranges.RangesKt.coerceIn(int, int, int). */
public final class Ranges {

    private Ranges() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
