// Stands for kotlin.text.StringsKt string helpers.
package unnamed;

import kotlin.text.StringsKt;

public final class cc2 {
    public static boolean H(String text, String other, boolean ignoreCase) {
        // contains(other, ignoreCase) from the Kotlin standard library.
        return StringsKt.contains(text, other, ignoreCase);
    }
}
