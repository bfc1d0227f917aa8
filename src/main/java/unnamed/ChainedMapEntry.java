/*
 * Holds one pairing of a LifecycleObserver with an ObserverWithState as a read-only Map.Entry,
 * with prev and next links for chaining entries in both directions. Two entries are equal when
 * both their keys and values are equal.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import java.util.Map;

public final class ChainedMapEntry implements Map.Entry {
    public final LifecycleObserver key;
    public final ObserverWithState value;
    public ChainedMapEntry prev;
    public ChainedMapEntry next;

    public ChainedMapEntry(LifecycleObserver key, ObserverWithState value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ChainedMapEntry) {
            ChainedMapEntry entry = (ChainedMapEntry) object;
            // Only another ChainedMapEntry can compare equal; any other Map.Entry with the same
            // key and value does not.
            return this.key.equals(entry.key)
                    && this.value.equals(entry.value);
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes means equal entries always hash alike; a null key or value throws
        // here.
        return this.key.hashCode()
                ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object value) {
        // The value can't be replaced through the entry.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
