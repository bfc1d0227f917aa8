/*
 * Copies the elements from index from up to, but not including, to into a new byte array.
 */
package unnamed;

// Stands for kotlin.collections.ArraysKt.copyOfRange.

import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    public static byte[] copyOfRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }
}
