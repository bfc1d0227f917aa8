/*
 * Immutable pairing of a by0 key with an arbitrary value.
 */
package unnamed;

public final class ValueHolder {
    public final by0 key;
    public final Object value;

    public ValueHolder(by0 key, Object value) {
        this.key = key;
        this.value = value;
    }
}
