/*
 * Exposes Kotlin's UTF-8 charset twice; STANDARD and UTF_8 hold the same object.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stands for kotlin.text.Charsets. */
public final class TextCharsets {
    public static final Charset STANDARD = Charsets.UTF_8;
    public static final Charset UTF_8 = Charsets.UTF_8;
}
