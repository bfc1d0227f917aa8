/*
 * Forwards two Kotlin standard-library collection helpers to Java callers unchanged.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt (toSet, collectionSizeOrDefault).
public final class CollectionUtils {
    /**
     * The result is a Set, so duplicate items appear once.
     */
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /**
     * Same rule as CollectionSizes.sizeOrDefault.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
