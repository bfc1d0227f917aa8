package unnamed;

/** Stands for kotlin.Unit: the one value a body with nothing to return gives back. */
public final class un2 {
    // The single instance; callers keep it in a variable of this type, so it is not kotlin.Unit.
    public static final un2 a = new un2();

    private un2() {
    }
}
