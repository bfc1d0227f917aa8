package unnamed;

/** Stands for kotlin.Unit: the one value a body with nothing to return gives back. */
public final class UnitValue {
    // The single instance; callers keep it in a variable of this type, so it is not kotlin.Unit.
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
