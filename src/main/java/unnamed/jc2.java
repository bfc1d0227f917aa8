package unnamed;

// Stands for kotlin.text.StringsKt (here its toIntOrNull and equals).

import kotlin.text.StringsKt;

public final class jc2 {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
