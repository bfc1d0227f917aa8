package unnamed;

// Stands for androidx.compose.runtime.Composer: a thin wrapper handing each call on to the real one.
public final class Composer {
    public final androidx.compose.runtime.Composer composer;

    public Composer(androidx.compose.runtime.Composer composer) {
        this.composer = composer;
    }
}
