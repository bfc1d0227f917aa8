/*
 * Returns a HashMap capacity that holds expectedSize entries without a rehash at the default load
 * factor; for example, 12 gives 17.
 */
package unnamed;

import kotlin.collections.MapsKt;

/** Stands for kotlin.collections.mapCapacity. */
public final class Capacity {
    private Capacity() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
