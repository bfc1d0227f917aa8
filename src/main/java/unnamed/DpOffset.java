/*
 * Value wrapper for two floats packed into one long, with equality, hashing and text all driven by
 * the packed bits alone.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    // x is packed in the high 32 bits and y in the low 32 bits; the constant marks an unspecified offset.
    public static String format(long packed) {
        if (packed != 9205357640488583168L) {
            // The arithmetic shift then int cast keeps the high word for x, while the mask keeps
            // the low word for y; each is reinterpreted as float bits.
            return "(" + DpFormat.format(Float.intBitsToFloat((int) (packed >> 32))) + ", "
                    + DpFormat.format(Float.intBitsToFloat((int) (packed & 4294967295L))) + ")";
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof DpOffset)) {
            return false;
        }
        long packedValue = ((DpOffset) object).packedValue;
        if (this.packedValue != packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        String str = DpOffset.format(this.packedValue);
        return str;
    }
}
