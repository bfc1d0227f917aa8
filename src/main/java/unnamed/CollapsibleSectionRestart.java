/*
 * Keeps the arguments of one CollapsibleSection call so the Compose runtime can rerun it when that
 * scope is invalidated, and invoke passes them back unchanged with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts CollapsibleSection with the arguments of its last run. */
public final class CollapsibleSectionRestart implements Function2<Object, Object, Object> {
    private final boolean hasError;
    private final boolean enabled;
    private final Function0 onToggle;
    private final Function0 content;
    private final int changed;

    public CollapsibleSectionRestart(boolean hasError, boolean enabled, Function0 onToggle, Function0 content, int changed) {
        this.hasError = hasError;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Composer.of wraps the runtime's composer; changed | 1 sets the forcing bit so the
        // section recomposes, and updateChangedFlags adapts the saved argument bits for a restart.
        DiagnosticScreensKt.CollapsibleSection(hasError, enabled, onToggle, content, Composer.of(composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
