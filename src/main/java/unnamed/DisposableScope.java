package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

// Stands for androidx.compose.runtime.DisposableEffectScope, the receiver of a DisposableEffect body.
public final class DisposableScope {
    public final DisposableEffectScope scope;

    public DisposableScope(DisposableEffectScope scope) {
        this.scope = scope;
    }
}
