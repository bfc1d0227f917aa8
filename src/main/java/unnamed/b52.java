package unnamed;

// Stands for SemanticsPropertiesKt's delegated properties; only their slots are read here.
public final class b52 {
    public static final zz0[] a = new zz0[4];
}
