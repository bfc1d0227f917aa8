// Stands for an unidentified library check of whether an optional feature is there.
package unnamed;

public final class jg0 {
    public static boolean d() {
        // No optional feature is present in this app.
        return false;
    }
}
