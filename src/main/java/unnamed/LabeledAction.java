/*
 * Builds a Compose semantics AccessibilityAction from a label and an action once, at construction,
 * and keeps it for reuse.
 */
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;

import kotlin.Function;

// Stands for androidx.compose.ui.semantics.AccessibilityAction(label, action).
public final class LabeledAction {
    public final AccessibilityAction action;

    public LabeledAction(String label, Function action) {
        this.action = new AccessibilityAction(label, action);
    }
}
