// Stands for material3's touch-exploration listener: holds whether touch exploration is on.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TouchExplorationListener {
    // Whether touch exploration is on; false until set.
    public final MutableState d = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
