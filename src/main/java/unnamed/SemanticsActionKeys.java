/*
 * Wraps the library's Dismiss action key in a SemanticsKey, created once when the class loads.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;

// Stands for androidx.compose.ui.semantics.SemanticsActions: v Dismiss.
public final class SemanticsActionKeys {
    public static final SemanticsKey v = new SemanticsKey(SemanticsActions.INSTANCE.getDismiss());
}
