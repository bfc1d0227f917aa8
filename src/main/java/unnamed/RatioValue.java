package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/** A baud rate divisor: the rate is numerator / value kbps; a value of 0 gives zeroRate kbps. */
public final class RatioValue extends ValueFormat {
    public final double numerator;
    public final double zeroRate;

    // The CAN divisors (PP 2B, 2D, 2F) divide 500 kbps and never hold 0 (their range is 1 to 64).
    public RatioValue() {
        this(500.0d, 0.0d);
    }

    public RatioValue(double numerator, double zeroRate) {
        this.numerator = numerator;
        this.zeroRate = zeroRate;
    }

    @Override
    public String format(Resources resources, int value) {
        double rate = value == 0 ? this.zeroRate : this.numerator / value;
        return String.format(Locale.getDefault(), "%.1f kbps", rate);
    }
}
