package unnamed;

// Stands for androidx.compose.foundation.text.KeyboardActions (a text field's keyboard actions).
public final class ChangeListener {
}
