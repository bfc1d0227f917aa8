package unnamed;

// Stands for androidx.compose.ui.graphics.Brush (a text field's cursor brush).
public final class ScopeSpec {
}
