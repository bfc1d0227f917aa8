package unnamed;

// Stands for kotlin.text.StringsKt (here its toIntOrNull, repeat, startsWith, equals).

import kotlin.text.StringsKt;

public final class jc2 {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static String B(CharSequence text, int count) {
        return StringsKt.repeat(text, count);
    }

    public static boolean y(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer F(String text, int radix) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
