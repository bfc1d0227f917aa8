/*
 * Growable long array for PrimitiveArrayBuilder. values is the backing store and count is the
 * number of slots in use.
 */
package unnamed;

import java.util.Arrays;

public final class LongList extends PrimitiveArrayBuilder {
    public long[] values;
    public int count;

    @Override
    public final Object a() {
        // Returns a copy cut to count, so spare capacity is not exposed.
        return Arrays.copyOf(this.values, this.count);
    }

    @Override
    public final void b(int required) {
        long[] current = this.values;
        if (current.length < required) {
            int length = current.length * 2;
            if (required >= length) {
                length = required;
            }
            this.values = Arrays.copyOf(current, length);
        }
    }

    @Override
    public final int d() {
        return this.count;
    }
}
