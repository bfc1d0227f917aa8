package unnamed;

import kotlinx.serialization.descriptors.StructureKind;

// Stands for kotlinx.serialization.descriptors.StructureKind: f is OBJECT.
public final class StructureKinds {
    public static final Object f = StructureKind.OBJECT.INSTANCE;
}
