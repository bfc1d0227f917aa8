/*
 * An immutable pair of float offsets, dx and dy, that passes 3 to its PathCommand base and
 * compares, hashes and prints by both values.
 */
package unnamed;

public final class RelativeLineToCommand extends PathCommand {

    public final float dx;
    public final float dy;

    public RelativeLineToCommand(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeLineToCommand)) {
            return false;
        }
        RelativeLineToCommand that = (RelativeLineToCommand) other;

        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.dx, that.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int result;
        int hash1 = Float.hashCode(this.dx);
        // Uses the usual 31-multiplier combination; for example, dx=1f and dy=0f gives
        // Float.hashCode(1f)*31 + 0.
        result = hash1 * 31 + Float.hashCode(this.dy);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=").append(this.dx);
        sb.append(", dy=");
        String result;
        result = ValueCase.finish(sb, this.dy, ')');
        return result;
    }
}
