package unnamed;

import androidx.compose.ui.Modifier;

// Stands for androidx.compose.ui.Modifier: it is one, so it is handed on as it is.
public interface ModifierChain extends Modifier {
}
