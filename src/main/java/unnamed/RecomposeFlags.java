package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

// Stands for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
public final class RecomposeFlags {
    // A restarted group's $changed flags, as the runtime rewrites them for the rerun.
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
