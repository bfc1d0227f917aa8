package unnamed;

import androidx.compose.runtime.Composition;

// Stands for androidx.compose.runtime.Composition: it is one, so dispose() is the real one.
public interface CompositionHandle extends Composition {
}
