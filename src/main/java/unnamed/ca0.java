package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

// Stands for androidx.compose.runtime.DisposableEffectScope, the receiver of a DisposableEffect body.
public final class ca0 {
    public final DisposableEffectScope scope;

    public ca0(DisposableEffectScope scope) {
        this.scope = scope;
    }
}
