// Stands for androidx.compose.runtime.SnapshotStateKt.mutableStateOf with its default (structural) policy.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class e02 {
    public static bo1 o(Object value) {
        // Equal values written again do not invalidate readers, as with mutableStateOf(value).
        return new bo1(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }
}
