package unnamed;

import kotlin.Unit;

// Stands for kotlin.Unit: INSTANCE is the one Unit value.
public final class NoValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
