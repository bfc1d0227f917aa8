package unnamed;

import android.content.res.Resources;

/** One value of an option list, labelled by a string resource or else by a literal text. */
public final class EnumOption {
    public final int value;
    public final Integer labelRes;
    public final String text;

    // mask: which of labelRes (2) and text (4) the caller left at their default, null; the caller
    // passes null for those already.
    public EnumOption(int value, Integer labelRes, String text, int mask) {
        this.value = value;
        this.labelRes = labelRes;
        this.text = text;
    }

    public String label(Resources resources) {
        // The resource wins, as only one of the two is given.
        return this.labelRes != null ? resources.getString(this.labelRes) : this.text;
    }
}
