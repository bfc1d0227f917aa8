/* Stands for androidx.compose.ui.text.font.FontWeight's Medium and Bold. */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    /**
     * Built once here; TextComposables.text reads weight, passing null when no TextWeight is
     * given.
     */
    public static final TextWeight MEDIUM = new TextWeight(FontWeight.Companion.getMedium());
    public static final TextWeight BOLD = new TextWeight(FontWeight.Companion.getBold());

    public final FontWeight weight;

    /**
     * Private, so MEDIUM and BOLD are the only instances.
     */
    private TextWeight(FontWeight weight) {
        this.weight = weight;
    }
}
