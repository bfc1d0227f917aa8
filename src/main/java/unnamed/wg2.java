package unnamed;

/** Stands for Compose foundation's TextFieldScrollerPosition(orientation, initial offset); g is its companion. */
public final class wg2 {
    public static final Object g = new Object();

    public final ll1 a;
    public final float b;

    public wg2(ll1 orientation, float initial) {
        this.a = orientation;
        this.b = initial;
    }
}
