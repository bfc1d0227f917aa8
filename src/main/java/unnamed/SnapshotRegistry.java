package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

// Stands for the Compose runtime's snapshot lock and its set of open snapshot ids (SnapshotKt).
public final class SnapshotRegistry {
    public static final Object LOCK = new Object();

    public static IdSet openIds = new IdSet(Collections.<Integer>emptySet());

    private SnapshotRegistry() {
    }

    /** An unchanging set of ids: plus gives a new set with one more. */
    public static final class IdSet {
        public final Set<Integer> ids;

        public IdSet(Set<Integer> ids) {
            this.ids = ids;
        }

        public IdSet plus(int id) {
            Set<Integer> more = new HashSet<Integer>(ids);
            more.add(id);
            return new IdSet(Collections.unmodifiableSet(more));
        }
    }
}
