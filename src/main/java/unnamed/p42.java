package unnamed;

import androidx.compose.ui.semantics.SemanticsActions;

// Stands for androidx.compose.ui.semantics.SemanticsActions: v Dismiss.
public final class p42 {
    public static final c52 v = new c52(SemanticsActions.INSTANCE.getDismiss());
}
