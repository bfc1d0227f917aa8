// Stands for an unidentified library key that wraps a source; equal sources make equal keys.
package unnamed;

public class KeyWrapper {
    public final KeySource source;

    public KeyWrapper(KeySource source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyWrapper && ObjectsUtil.areEqual(this.source, ((KeyWrapper) other).source);
    }

    @Override
    public int hashCode() {
        return this.source != null ? this.source.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "KeyWrapper(source=" + this.source + ')';
    }
}
