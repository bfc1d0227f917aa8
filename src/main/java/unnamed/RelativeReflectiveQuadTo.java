/*
 * Path command holding a relative offset dx and dy. It has value equality on those two floats.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeReflectiveQuadTo)) return false;
        RelativeReflectiveQuadTo other = (RelativeReflectiveQuadTo) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // Float.hashCode follows the same rules, so equal commands hash alike.
        if (Float.compare(dx, other.dx) != 0) return false;
        return Float.compare(dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(dx) * 31;
        return i + Float.hashCode(dy);
    }

    @Override
    public final String toString() {
        return ValueCase.finish(new StringBuilder("RelativeReflectiveQuadTo(dx=").append(dx).append(", dy="), dy, ')');
    }
}
