/*
 * Adapts a MapSequence to java.util.Iterator by taking one iterator of its underlying sequence.
 */
package unnamed;

import java.util.Iterator;

/** Stands for the iterator of a generated kotlin.sequences.Sequence. */
public final class SequenceIterator implements Iterator {
    public final Iterator iterator;

    public SequenceIterator(MapSequence sequence) {
        // The iterator is fetched once here, and hasNext and next both forward to it.
        this.iterator = sequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
