// Stands for kotlin.collections.MapsKt.emptyMap().
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    /**
     * One shared empty map; Java writes to it throw UnsupportedOperationException.
     */
    public static final Map EMPTY = MapsKt.emptyMap();
}
