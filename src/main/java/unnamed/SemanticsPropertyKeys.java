package unnamed;

public abstract class SemanticsPropertyKeys {
    /**
     * The two keys differ only in their boolean argument and their merge policy.
     */
    public static final c52 testTagsAsResourceId = new c52("TestTagsAsResourceId", false, z42.f);
    public static final c52 accessibilityClassName;

    static {
        xe mergePolicy = xe.I;
        accessibilityClassName = new c52("AccessibilityClassName", true, mergePolicy);
    }
}
