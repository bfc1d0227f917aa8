/*
 * Checks a radix through Kotlin, returning it when it lies in 2..36 and throwing otherwise.
 */
package unnamed;

import kotlin.text.CharsKt;

/** Stands for kotlin.text.CharsKt.checkRadix. */
public final class Radix {

    private Radix() {
    }

    public static int check(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
