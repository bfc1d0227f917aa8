/* Stands for kotlin.text.startsWith(String, String, ignoreCase). */
package unnamed;

import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {
    }

    /**
     * With ignoreCase true, "ATZ" starts with "at". An empty prefix matches any text.
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
