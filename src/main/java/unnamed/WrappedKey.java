/*
 * Wraps a KeySource as a KeyWrapper whose equality first requires the other object to be a
 * WrappedKey and then defers to the superclass.
 */
package unnamed;

public final class WrappedKey extends KeyWrapper {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof WrappedKey)) {
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Scaling the superclass hash by 961 keeps equal keys' hashes equal, provided the
        // superclass's own equals and hashCode agree.
        return super.hashCode() * 961;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public WrappedKey(KeySource source) {
        super(source);
    }
}
