/*
 * Turns an array of elements into a read-only Kotlin List that keeps the array's order.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.listOf(vararg). */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
