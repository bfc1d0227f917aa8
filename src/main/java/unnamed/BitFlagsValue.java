package unnamed;

import android.content.res.Resources;

import java.util.List;

/**
 * A value made of bits: one "label: state" line a described bit. With withDataFormat (the CAN
 * options), bits 2 to 0 hold the data format, shown through PidRegistry.formatOptions.
 */
public final class BitFlagsValue extends ValueFormat {
    public final List fields;
    public final boolean withDataFormat;

    public BitFlagsValue(List fields) {
        this(fields, false);
    }

    public BitFlagsValue(List fields, boolean withDataFormat) {
        this.fields = fields;
        this.withDataFormat = withDataFormat;
    }

    @Override
    public String format(Resources resources, int value) {
        // The hex first, then the bits in the table's order (highest first).
        StringBuilder sb = new StringBuilder(hex(value));
        for (Object obj : this.fields) {
            BitField field = (BitField) obj;
            boolean set = ((value >> field.bit) & 1) != 0;
            sb.append('\n').append(resources.getString(field.labelRes)).append(": ")
                    .append(resources.getString(set ? field.oneRes : field.zeroRes));
        }
        if (this.withDataFormat) {
            sb.append('\n').append(new OptionList(PidRegistry.formatOptions).format(resources, value & 7));
        }
        return sb.toString();
    }
}
