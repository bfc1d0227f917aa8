// Stands for androidx.compose.runtime.SnapshotStateKt.derivedStateOf.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateFactory {
    /**
     * The result is recomputed from calculation only when state it read has changed, and is cached
     * between reads.
     */
    public static ComputedState derivedOf(DragStateCheck calculation) {
        return new ComputedState(SnapshotStateKt.derivedStateOf(calculation));
    }
}
