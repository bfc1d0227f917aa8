/* Stands for androidx.compose.ui.res.stringResource and androidx.compose.foundation.layout.Spacer. */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Forwards string lookups and spacers to Compose through the wrapped composer's real Composer,
 * always passing 0 as the changed flags.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer.composer, 0);
    }

    /**
     * formatArgs fill the resource's format placeholders, as String.format would.
     */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer.composer, 0);
    }

    /**
     * The modifier alone sizes the spacer.
     */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer.composer, 0);
    }
}
