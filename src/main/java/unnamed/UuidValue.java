/*
 * An immutable 128-bit UUID stored as two longs. It provides unsigned ordering, value equality, a
 * hash of both halves, and the 36-character hyphenated hex text form built through HexDigits.
 */
package unnamed;

import java.io.Serializable;

public final class UuidValue implements Comparable, Serializable {
    public static final UuidValue NIL;
    public final long mostSignificantBits;
    public final long leastSignificantBits;

    static {
        NIL = new UuidValue(0L, 0L);
    }

    public UuidValue(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final int compareTo(Object other) {
        int result;

        // A non-UuidValue argument throws ClassCastException, and null throws NullPointerException
        // from getClass().
        UuidValue that = (UuidValue) other;
        that.getClass();
        long highest = this.mostSignificantBits;
        long otherHighest = that.mostSignificantBits;
        // The high halves decide the order and the low halves only break ties. Because the
        // comparison is unsigned, the order follows the hex text: 0x8000000000000000 sorts after
        // 0x7FFFFFFFFFFFFFFF even though it is negative as a signed long.
        if (highest == otherHighest) {
            result = Long.compareUnsigned(this.leastSignificantBits, that.leastSignificantBits);
        } else {
            result = Long.compareUnsigned(highest, otherHighest);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        UuidValue uuidValue;
        boolean b = true;
        if (this == other) {
        } else if (other instanceof UuidValue) {
            uuidValue = (UuidValue) other;
            if (this.mostSignificantBits != uuidValue.mostSignificantBits) {
                b = false;
            } else {
                if (this.leastSignificantBits != uuidValue.leastSignificantBits) {
                    b = false;
                }
            }
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Both halves are folded with XOR; equal values give equal hashes, and values whose halves
        // are swapped collide.
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    @Override
    public final String toString() {
        // 8-4-4-4-12 hex layout with '-' separators
        final byte[] bytes = new byte[36];
        HexDigits.write(this.mostSignificantBits, bytes, 0, 0, 4);
        int firstDash = 8;
        // The dashes sit at indices 8, 13, 18 and 23 of the 36 bytes, and 45 is the ASCII code for
        // '-'.
        bytes[firstDash] = 45;
        final int midEnd = 6;
        HexDigits.write(this.mostSignificantBits, bytes, 9, 4, midEnd);
        final int secondDash = 13;
        bytes[secondDash] = 45;
        final int highEnd = 8;
        HexDigits.write(this.mostSignificantBits, bytes, 14, midEnd, highEnd);
        final int thirdDash = 18;
        bytes[thirdDash] = 45;
        int clockSeqOffset = 19;
        int lowStart = 0;
        HexDigits.write(this.leastSignificantBits, bytes, clockSeqOffset, lowStart, 2);
        final int fourthDash = 23;
        bytes[fourthDash] = 45;
        final int nodeOffset = 24;
        HexDigits.write(this.leastSignificantBits, bytes, nodeOffset, 2, highEnd);
        // The filled byte array is turned into the result string with TextCharsets.STANDARD.
        return new String(bytes, TextCharsets.STANDARD);
    }
}
