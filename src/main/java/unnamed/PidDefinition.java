package unnamed;

import android.content.res.Resources;

/**
 * One programmable parameter: its two-digit hex code, name and description, range, default,
 * when a change takes effect, and how its value is shown.
 */
public final class PidDefinition {
    public final String code;
    public final int nameRes;
    public final int descRes;
    public final int min;
    public final int max;
    public final int defaultValue;
    public final ApplyMode applyMode;
    public final ValueFormat format;

    public PidDefinition(String code, int nameRes, int descRes, int min, int max, int defaultValue,
                         ApplyMode applyMode, ValueFormat format) {
        this.code = code;
        this.nameRes = nameRes;
        this.descRes = descRes;
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
        this.applyMode = applyMode;
        this.format = format;
    }

    /** A value as read (0 to 255) shown the way this parameter shows it. */
    public String formatValue(Resources resources, int value) {
        return this.format.format(resources, value);
    }
}
