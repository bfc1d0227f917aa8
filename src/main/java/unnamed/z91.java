package unnamed;

import kotlin.math.MathKt;

/** Stands for kotlin.math.MathKt: r0 is roundToLong. */
public final class z91 {
    public static long r0(double value) {
        return MathKt.roundToLong(value);
    }
}
