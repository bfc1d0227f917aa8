/*
 * Creates one shared i91 at class load; e stays null unless jg0.d() holds.
 */
package unnamed;

public final class OptionalFeatureHolder {

    public static final i91 settings;

    static {
        i91 instance = new i91((byte) 17, false);
        instance.e = jg0.d() ? instance.x() : null;
        settings = instance;
    }
}
