package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections' Collection.plus(Iterable). */
public final class CollectionOps {
    /** A new list with the elements of first, then those of second. */
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }
}
