// Stands for kotlin.collections.AbstractList's check of a sub-list range.
package unnamed;

import kotlin.collections.AbstractList;

public final class RangeChecks {
    public static void checkSubListRange(int fromIndex, int toIndex, int size) {
        // Throws IndexOutOfBoundsException or IllegalArgumentException for a bad range.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
