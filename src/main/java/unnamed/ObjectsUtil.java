// Stands for kotlin.jvm.internal.Intrinsics; left open because two first-commit classes extend it.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class ObjectsUtil {
    public static boolean areEqual(Object first, Object second) {
        // Null-safe equals, as Kotlin's == on objects.
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
