package unnamed;

// Stands for androidx.compose.ui.focus.FocusState: a is its isFocused().
public interface FocusState {
    boolean a();
}
