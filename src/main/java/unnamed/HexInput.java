package unnamed;

import java.util.Locale;

/**
 * Cleans hex typed into the ECU settings.
 */
public final class HexInput {

    private HexInput() {
    }

    /**
     * Keeps the hex digits of the text, upper-cased, and at most the first maxDigits of them, so
     * "7e0 " gives "7E0" and null gives "".
     */
    public static String sanitize(String text, int maxDigits) {
        StringBuilder digits = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length() && digits.length() < maxDigits; i++) {
            char c = text.charAt(i);
            // Only ASCII hex digits stay; spaces, separators and the x of "0x" are dropped
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F')) {
                digits.append(c);
            }
        }
        return digits.toString().toUpperCase(Locale.ROOT);
    }
}
