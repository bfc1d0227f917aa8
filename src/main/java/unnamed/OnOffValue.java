package unnamed;

import android.content.res.Resources;

/** A two-state value: valueA shows labelA, valueB shows labelB, any other value its hex. */
public final class OnOffValue extends ValueFormat {
    public final int valueA;
    public final int valueB;
    public final int labelA;
    public final int labelB;

    public OnOffValue(int valueA, int valueB, int labelA, int labelB) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.labelA = labelA;
        this.labelB = labelB;
    }

    @Override
    public String format(Resources resources, int value) {
        if (value == this.valueA) return resources.getString(this.labelA);
        if (value == this.valueB) return resources.getString(this.labelB);
        // Neither of the two states: the raw value, so the screen still shows what was read.
        return hex(value);
    }
}
