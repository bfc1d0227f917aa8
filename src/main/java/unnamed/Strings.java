/*
 * Lets Java call Kotlin's split on string delimiters and its take.
 */
package unnamed;

// Stands for kotlin.text.StringsKt.split and take.

import java.util.List;

import kotlin.text.StringsKt;

public final class Strings {
    public static List split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String take(String text, int n) {
        // Gives the first n characters, or the whole text when it is shorter; a negative n throws
        // IllegalArgumentException.
        return StringsKt.take(text, n);
    }
}
