// Stands for the merge-policy lambda of the AccessibilityClassName semantics key.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ClassNameMergePolicy implements Function2 {
    public static final ClassNameMergePolicy I = new ClassNameMergePolicy();

    @Override
    public final Object invoke(Object parentValue, Object childValue) {
        // The parent's class name is kept when it has one, else the child's is taken.
        return parentValue != null ? parentValue : childValue;
    }
}
