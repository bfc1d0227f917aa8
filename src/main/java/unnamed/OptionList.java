package unnamed;

import android.content.res.Resources;

import java.util.List;

/** An enumerated value: the label of the option with that value, else the raw hex. */
public final class OptionList extends ValueFormat {
    public final List options;

    public OptionList(List options) {
        this.options = options;
    }

    @Override
    public String format(Resources resources, int value) {
        for (Object obj : this.options) {
            EnumOption option = (EnumOption) obj;
            if (option.value == value) return option.label(resources);
        }
        return hex(value);
    }
}
