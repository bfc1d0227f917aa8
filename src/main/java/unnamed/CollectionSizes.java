/*
 * Forwards one collection-size lookup to the Kotlin standard library, adding no logic of its own.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.collectionSizeOrDefault. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    /**
     * A Collection gives its size; any other Iterable gives defaultSize.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
