package unnamed;

// Stands for androidx.compose.runtime.snapshots.Snapshot: its id.
public abstract class SnapshotRecord {
    public abstract int getId();
}
