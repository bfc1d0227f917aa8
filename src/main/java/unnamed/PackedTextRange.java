package unnamed;

/** Stands for androidx.compose.ui.text.TextRange: its companion's static c, and b, equals on two packed ranges. */
public final class PackedTextRange {
    public static int c;

    public static boolean b(long first, long second) {
        return first == second;
    }
}
