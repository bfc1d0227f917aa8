package unnamed;

/** Stands for androidx.compose.ui.text.style.ResolvedTextDirection (same constants, same order). */
public enum ResolvedDirection {
    Ltr,
    Rtl
}
