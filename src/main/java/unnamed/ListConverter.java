/*
 * Reads the element at an index, or null when the index is negative or past the end.
 */
package unnamed;

// Stands for kotlin.collections.CollectionsKt.getOrNull.

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListConverter {
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
