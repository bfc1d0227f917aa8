package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Stands for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, under two names.
public final class IntMath {
    // A restarted group's $changed flags, as the runtime rewrites them for the rerun.
    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // The same rewrite under the name the text field's restart lambda calls.
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
