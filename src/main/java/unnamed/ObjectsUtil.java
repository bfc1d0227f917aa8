package unnamed;

// Stands for kotlin.jvm.internal.Intrinsics (here its areEqual).

import kotlin.jvm.internal.Intrinsics;

public final class ObjectsUtil {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
