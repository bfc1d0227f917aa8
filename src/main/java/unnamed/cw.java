// Stands for kotlin.collections.CollectionsKt collection helpers (joinToString; getOrNull, with the index first; plus).
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class cw {
    public static String i0(Iterable items, String separator, String prefix, String postfix, qe0 transform, int defaults) {
        // joinToString; defaults (24) marks limit and truncated as left at the library's defaults, no limit and "...".
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    public static <T> T e0(int index, List<T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List o0(java.util.Collection items, Object element) {
        // plus: a new list of the items followed by element.
        return CollectionsKt.plus(items, element);
    }
}
