/*
 * Compares two objects with equals, where two nulls count as equal and one null against a non-null
 * as unequal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Stands for kotlin.jvm.internal.Intrinsics (null-safe equality).
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
