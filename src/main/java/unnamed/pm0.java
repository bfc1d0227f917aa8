package unnamed;

// Stands for androidx.compose.ui.focus.FocusState: a is its isFocused().
public interface pm0 {
    boolean a();
}
