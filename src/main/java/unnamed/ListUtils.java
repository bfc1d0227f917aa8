/* Stands for kotlin.collections.plus(Collection, element). */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** A new list of the elements and then the element, as the ArrayList the caller keeps. */
    public static ArrayList plus(Collection elements, Object element) {
        return new ArrayList(CollectionsKt.plus(elements, element));
    }
}
