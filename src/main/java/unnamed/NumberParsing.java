/*
 * Static forwards to Kotlin's lenient string parsers, for Java callers.
 */
package unnamed;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt's toIntOrNull and toBigDecimalOrNull. */
public final class NumberParsing {

    private NumberParsing() {
    }

    /**
     * Malformed or out-of-range text yields null rather than throwing.
     */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static BigDecimal toDecimalOrNull(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }
}
