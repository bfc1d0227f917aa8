/*
 * Presents a fixed window of another ReadOnlyList without copying: each index is shifted by offset
 * into source, and size is fixed at construction as toIndex minus fromIndex.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public SubList(ReadOnlyList source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        RangeChecks.checkSubListRange(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against this window's size, not the source's, so elements outside the
        // window cannot be read.
        if (i < 0 || i >= this.size) {
            TransferFunction.throwIndexOutOfBoundsMessage(ValueCase.describe(i, this.size, "index: ", ", size: "));
        }
        return this.source.get(this.offset + i);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        RangeChecks.checkSubListRange(fromIndex, toIndex, this.size);
        ReadOnlyList list = this.source;
        int start = this.offset;
        // Slicing a SubList makes a new window on the original source rather than wrapping this
        // one: with offset 2, subList(1, 3) becomes SubList(source, 3, 5).
        return new SubList(list, fromIndex + start, start + toIndex);
    }
}
