/*
 * Lets Java call four Kotlin string functions: split on string delimiters with no limit, endsWith
 * with a case choice, toIntOrNull in a radix, and isBlank.
 */
package unnamed;

// Stands for kotlin.text.StringsKt: split, endsWith, toIntOrNull and isBlank.

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static List split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static Integer toIntOrNull(String text, int radix) {
        // Returns null instead of throwing: ("1F", 16) gives 31, and ("1G", 16) gives null.
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean isBlank(String text) {
        // True for empty text or text of whitespace only.
        return StringsKt.isBlank(text);
    }
}
