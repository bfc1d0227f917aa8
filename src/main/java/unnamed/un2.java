package unnamed;

import kotlin.Unit;

// Stands for kotlin.Unit: a is the one Unit value.
public final class un2 {
    public static final Unit a = Unit.INSTANCE;
}
