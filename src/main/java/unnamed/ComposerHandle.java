package unnamed;

// Stands for androidx.compose.runtime.Composer: a thin wrapper handing each call on to the real one.
public final class ComposerHandle {
    public final androidx.compose.runtime.Composer composer;

    public ComposerHandle(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }
}
