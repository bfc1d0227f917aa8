package unnamed;

// Stands for androidx.compose.runtime.SnapshotMutationPolicy (equivalent(a, b)).
public interface Recorder {
    boolean isEquivalent(Object first, Object second);
}
