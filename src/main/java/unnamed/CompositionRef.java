package unnamed;

import androidx.compose.runtime.ReusableComposition;

/** Stands for androidx.compose.runtime.ReusableComposition. */
public interface CompositionRef extends ReusableComposition {
}
