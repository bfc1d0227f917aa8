package unnamed;

import kotlin.reflect.KProperty;

// Stands for SemanticsPropertiesKt's delegated properties; only their slots are read here.
public final class SemanticsPropertySlots {
    public static final KProperty[] a = new KProperty[4];
}
