/*
 * A read-only Map view of a JSON object's members, backed by the map d given at construction.
 * Reads go straight to d, and containsKey, get and containsValue first turn away keys that are not
 * Strings or values that are not JsonElements. Every mutating Map method throws
 * UnsupportedOperationException instead. Equality, hashing and size all come from d, so the view
 * compares as its backing map does.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class JsonObject extends JsonElement implements Map, KMappedMarker {
    public static final JsonObjectCompanion Companion = new JsonObjectCompanion();
    /**
     * The backing map, held as passed in; the lookups below treat its keys as Strings and its
     * values as JsonElements.
     */
    public final Map d;

    public JsonObject(Map map) {
        this.d = map;
    }

    /**
     * Each mutator, from clear through the three-argument replace, throws the same exception
     * whatever its arguments, null ones included.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object key, BiFunction remapping) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object key, Function mapping) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object key, BiFunction remapping) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean containsKey(Object key) {
        // A non-String key, null included, yields false without consulting d, so d is only ever
        // asked about String keys.
        if (!(key instanceof String)) {
            return false;
        }
        String name = (String) key;
        return this.d.containsKey(name);
    }

    @Override
    public final boolean containsValue(Object value) {
        // A value that is not a JsonElement is reported absent without searching d.
        if (!(value instanceof JsonElement)) {
            return false;
        }
        JsonElement element = (JsonElement) value;
        return this.d.containsValue(element);
    }

    @Override
    public final Set entrySet() {
        // entrySet, keySet and values return d's own collections, not copies or wrappers.
        return this.d.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        // Intrinsics.areEqual gives true for two nulls and otherwise d.equals(other), so a
        // JsonObject equals any map that d itself equals.
        return Intrinsics.areEqual(this.d, other);
    }

    @Override
    public final Object get(Object key) {
        // A non-String key yields null. A stored value that is not a JsonElement makes the cast throw
        // ClassCastException.
        if (!(key instanceof String)) {
            return null;
        }
        String name = (String) key;
        return (JsonElement) this.d.get(name);
    }

    @Override
    public final int hashCode() {
        // Hashing d keeps hashCode consistent with the equality above.
        return this.d.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.d.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.d.keySet();
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remapping) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.d.size();
    }

    @Override
    public final String toString() {
        // Joins the entries with "," between "{" and "}". The limit of -1 means no limit, so "..."
        // never appears. An empty map prints "{}", and two entries print "{", the first entry,
        // ",", the second entry and "}". Each entry is written in the form that MergedLambda of
        // kind 10 gives.
        return CollectionsKt.joinToString((Iterable) this.d.entrySet(), ",", "{", "}", -1, "...", new MergedLambda((byte) 10));
    }

    @Override
    public final Collection values() {
        return this.d.values();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
