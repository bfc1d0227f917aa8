/* Stands for the iterator of kotlin.enums.EnumEntries. */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class EntryIterator {
    private final Iterator iterator;

    /**
     * The tag is not stored; hasNext and next go straight to the list's own iterator, in list
     * order.
     */
    public EntryIterator(List entries, byte tag) {
        this.iterator = entries.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
