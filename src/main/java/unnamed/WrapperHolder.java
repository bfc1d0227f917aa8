/*
 * Implements NodeHolder by storing one NodeDelegate in a public field.
 */
package unnamed;

public final class WrapperHolder implements NodeHolder {
    public final NodeDelegate delegate;

    public WrapperHolder(NodeDelegate nodeDelegate) {
        this.delegate = nodeDelegate;
    }
}
