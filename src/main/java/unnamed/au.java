package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt.listOf.
public final class au {

    public static <T> List<T> G(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
