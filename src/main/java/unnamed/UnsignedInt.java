/*
 * Wraps an int and treats it as an unsigned 32-bit value when comparing and printing. Equality and
 * hashing still use the raw bits.
 */
package unnamed;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        int other = ((UnsignedInt) o).value;
        // Flipping the sign bit turns unsigned order into signed order. For example, -1 becomes
        // 0x7FFFFFFF and 1 becomes 0x80000001, so -1 ranks above 1.
        return ObjectsUtil.compare(this.value ^ 0x80000000, other ^ 0x80000000);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof UnsignedInt) {
            int other = ((UnsignedInt) o).value;
            return this.value == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Masking to the low 32 bits prints -1 as "4294967295".
        long l = (long)value & 4294967295L;
        return String.valueOf(l);
    }
}
