package unnamed;

// Stands for androidx.compose.ui.text.TextRange: b is equals on two packed ranges.
public final class hi2 {
    public static boolean b(long first, long second) {
        return first == second;
    }
}
