/*
 * Compiles a pattern once into a Kotlin Regex; an invalid pattern throws here.
 */
package unnamed;

import kotlin.text.Regex;

/** Stands for kotlin.text.Regex. */
public final class RegexPattern {
    public final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }
}
