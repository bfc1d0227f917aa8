package unnamed;

import androidx.compose.runtime.Composer;

// Stands for androidx.compose.runtime.Composer.Companion.getEmpty() (the empty slot marker).
public final class EmptySlot {
    public static final Object MARKER = Composer.Companion.getEmpty();
}
