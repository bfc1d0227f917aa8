package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt.listOf (G for several elements, F for one).
public final class au {

    public static <T> List<T> G(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> F(T element) {
        return CollectionsKt.listOf(element);
    }
}
