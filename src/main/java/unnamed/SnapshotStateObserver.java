package unnamed;

/** Stands for androidx.compose.runtime.snapshots.SnapshotStateObserver: c is observeReads(scope, onChanged, block). */
public abstract class SnapshotStateObserver {
    public abstract void c(Object scope, Object onValueChangedForScope, Object block);
}
