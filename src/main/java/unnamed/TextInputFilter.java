/*
 * Declares a check over source characters start to end against a destination span, plus a result
 * getter.
 */
package unnamed;

public interface TextInputFilter {
    Object getResult();

    boolean filter(CharSequence source, int start, int end, CharSpan dest);
}
