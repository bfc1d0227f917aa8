package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/** A time or width: offset + (value + valueOffset) x factor, in the unit's string. */
public final class ScaledRange extends ValueFormat {
    public final double factor;
    public final double offset;
    public final double valueOffset;
    public final int unitRes;

    // mask: which parameters the caller left at their defaults (2 offset, 4 valueOffset, both 0.0);
    // the values passed for those are the defaults already.
    public ScaledRange(double factor, double offset, int unitRes, int mask) {
        this(factor, offset, 0.0d, unitRes, mask);
    }

    public ScaledRange(double factor, double offset, double valueOffset, int unitRes, int mask) {
        this.factor = factor;
        this.offset = offset;
        this.valueOffset = valueOffset;
        this.unitRes = unitRes;
    }

    @Override
    public String format(Resources resources, int value) {
        double scaled = this.offset + (value + this.valueOffset) * this.factor;
        return String.format(Locale.getDefault(), "%.1f %s", scaled, resources.getString(this.unitRes));
    }
}
