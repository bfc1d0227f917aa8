package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/** A character code (the linefeed, the carriage return): its hex and its decimal value. */
public final class ByteValue extends ValueFormat {
    public static final ByteValue INSTANCE = new ByteValue();

    private ByteValue() {
    }

    @Override
    public String format(Resources resources, int value) {
        return String.format(Locale.ROOT, "%s (%d)", hex(value), value);
    }
}
