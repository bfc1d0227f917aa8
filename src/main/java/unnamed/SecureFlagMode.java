/*
 * Lists three modes, Inherit, SecureOn and SecureOff, with no behaviour attached.
 */
package unnamed;

public enum SecureFlagMode {

    Inherit,
    SecureOn,
    SecureOff,
}
