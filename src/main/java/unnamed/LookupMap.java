/*
 * A SimpleArrayMap from any key to any value, built with a starting capacity.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

/** Stands for androidx.collection.SimpleArrayMap. */
public class LookupMap extends SimpleArrayMap<Object, Object> {
    public LookupMap(int capacity) {
        super(capacity);
    }
}
