package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

// The dispose result of an effect that started nothing: disposing it does nothing.
public final class EmptyDisposeResult implements DisposableEffectResult {
    public final byte kind;

    public EmptyDisposeResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
