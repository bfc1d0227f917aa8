// Stands for kotlin.jvm.internal.Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class jx0 {
    public static boolean E(Object first, Object second) {
        // Null-safe equals, as Kotlin's == on objects.
        return Intrinsics.areEqual(first, second);
    }
}
