package unnamed;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
public final class dw {
    public static int T(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
