// Stands for kotlin.collections.AbstractList (a read-only list over getSize and get).
package unnamed;

import kotlin.collections.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
    // The int is unused: the compiler merged this constructor with another of the same shape.
    public ReadOnlyList(int unused) {
        super();
    }
}
