package unnamed;

// Stands for kotlin.text.StringsKt (here its toIntOrNull).

import kotlin.text.StringsKt;

public final class jc2 {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
