package unnamed;

// Stands for androidx.compose.runtime.Composer: a thin wrapper handing each call on to the real one.
public final class UiComposer {
    public final androidx.compose.runtime.Composer composer;

    public UiComposer(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }
}
