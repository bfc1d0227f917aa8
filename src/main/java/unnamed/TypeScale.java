/* Stands for androidx.compose.material3.Typography: the text styles the screens read. */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * Copies four styles out of a material3 Typography once, so the screens read them as plain fields.
 */
public final class TypeScale {
    public final TextStyle bodyMedium;
    public final TextStyle bodyLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /**
     * Later changes to the Typography are not seen; build a new TypeScale for another scale.
     */
    public TypeScale(Typography typography) {
        this.bodyMedium = typography.getBodyMedium();
        this.bodyLarge = typography.getBodyLarge();
        this.labelMedium = typography.getLabelMedium();
        this.labelSmall = typography.getLabelSmall();
    }
}
