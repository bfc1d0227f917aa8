package unnamed;

// Stands for androidx.compose.runtime.snapshots.SnapshotIdSet: only its type is used here.
public final class SnapshotRequest {
}
