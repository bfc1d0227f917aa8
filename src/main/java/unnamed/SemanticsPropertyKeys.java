/*
 * Declares two semantics keys, each built from a name, a boolean and a merge policy.
 */
package unnamed;

public abstract class SemanticsPropertyKeys {
    public static final SemanticsKey testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId", false, ParentMergePolicy.f);
    public static final SemanticsKey accessibilityClassName;

    static {
        ClassNameMergePolicy mergePolicy = ClassNameMergePolicy.I;
        // Created in the static block, after testTagsAsResourceId is initialised.
        accessibilityClassName = new SemanticsKey("AccessibilityClassName", true, mergePolicy);
    }
}
