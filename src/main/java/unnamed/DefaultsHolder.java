/*
 * Holds one shared SpecValue, built with tag 24, as a default.
 */
package unnamed;

public final class DefaultsHolder {
    public static final SpecValue DEFAULT_SPEC = new SpecValue((byte) 24);
}
