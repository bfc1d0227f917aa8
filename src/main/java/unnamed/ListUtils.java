/* Stands for kotlin.collections.emptyList(). */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static final List EMPTY = CollectionsKt.emptyList();
}
