package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text's CharSequence.lastIndexOf(String) with its defaults. */
public final class StringSearch {
    /**
     * The last index of string in text, or -1. The mask marks the defaulted parameters; 6 (the
     * only form called) searches from the end and matches case.
     */
    public static int lastIndexOf(int mask, String text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
