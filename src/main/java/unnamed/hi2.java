package unnamed;

/** Stands for androidx.compose.ui.text.TextRange's companion; only the static c is read. */
public final class hi2 {
    public static int c;
}
