/*
 * Lets Java call Kotlin's whitespace trim and its split on characters.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt's trim(CharSequence) and split(CharSequence, char...). */
public final class StringFunctions {

    private StringFunctions() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /**
     * A limit of 0 means no limit, and empty pieces are kept: "a,,b" split on ',' gives "a", "",
     * "b".
     */
    public static Iterable<String> split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
