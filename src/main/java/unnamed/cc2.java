// Stands for kotlin.text.StringsKt string helpers (contains, removePrefix "-", lines, isBlank, indexOf, split, trim).
package unnamed;

import kotlin.text.StringsKt;
import java.util.List;

public final class cc2 {
    public static boolean H(String text, String other, boolean ignoreCase) {
        // contains(other, ignoreCase) from the Kotlin standard library.
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean I(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    // The incomplete-version marker tested by jc2.y
    public static String K(String text) {
        return StringsKt.removePrefix(text, "-");
    }

    public static Iterable<String> U(String text) {
        return StringsKt.lines(text);
    }

    public static boolean R(String text) {
        return StringsKt.isBlank(text);
    }

    public static int P(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static List<String> Y(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence e0(String text) {
        return StringsKt.trim(text);
    }
}
