package unnamed;

import android.content.res.Resources;

/** A value shown as it is read: two hex digits (an address, a filler byte). */
public final class DirectValue extends ValueFormat {
    public static final DirectValue INSTANCE = new DirectValue();

    private DirectValue() {
    }

    @Override
    public String format(Resources resources, int value) {
        return hex(value);
    }
}
