/*
 * Exposes UTF-8, taken from the Kotlin library, as the package's default charset.
 */
package unnamed;

// Stands for kotlin.text.Charsets.

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
