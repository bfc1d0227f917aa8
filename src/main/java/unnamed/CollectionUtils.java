package unnamed;

import java.util.Set;

import kotlin.collections.CollectionsKt;

// Stands for kotlin.collections.CollectionsKt (toSet).
public final class CollectionUtils {
    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
