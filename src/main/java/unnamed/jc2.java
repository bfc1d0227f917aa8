package unnamed;

import kotlin.text.StringsKt;

// Stands for parts of kotlin.text.StringsKt (repeat, startsWith, toIntOrNull with and without a radix).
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
}
