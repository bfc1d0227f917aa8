// Stands for the merge-policy lambda { parent, _ -> parent } of a semantics key.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ParentMergePolicy implements Function2 {
    public static final ParentMergePolicy f = new ParentMergePolicy();

    @Override
    public final Object invoke(Object parentValue, Object childValue) {
        // The parent's value wins; the child's is dropped.
        return parentValue;
    }
}
