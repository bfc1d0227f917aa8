package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/** How a programmable parameter's value (0 to 255) is shown; each PidDefinition holds one. */
public abstract class ValueFormat {

    /** The value as the screen shows it, texts taken from the app's resources. */
    public abstract String format(Resources resources, int value);

    /** Two uppercase hex digits, as ATPPS prints a value. */
    public static String hex(int value) {
        return String.format(Locale.ROOT, "%02X", value);
    }
}
