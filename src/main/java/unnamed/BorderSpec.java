package unnamed;

// Stands for androidx.compose.foundation.text.KeyboardOptions (a text field's keyboard options).
public final class BorderSpec {
}
