/* Stands for kotlin.text.removePrefix(String, "-"), the incomplete-identification marker. */
package unnamed;

import kotlin.text.StringsKt;

public final class StringTransforms {
    private StringTransforms() {
    }

    public static String stripMarker(String text) {
        return StringsKt.removePrefix(text, "-");
    }
}
