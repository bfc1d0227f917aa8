/*
 * Holds one color, fixed to PackedColor.g, and gives value equality, hashing and a readable form
 * over it.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color = PackedColor.g;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RippleConfiguration) {
            RippleConfiguration that = (RippleConfiguration) other;
            // Colors are compared through ColorEquality.a, not with ==.
            if (ColorEquality.a(this.color, that.color)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long value = this.color;
        int ignored = PackedColor.h;
        // Only the color feeds the hash, multiplied by 31.
        return Long.hashCode(value) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleConfiguration(color=");
        sb.append(PackedColor.h(this.color));
        // rippleAlpha is always printed as null; no such field is held.
        sb.append(", rippleAlpha=null)");
        return sb.toString();
    }
}
