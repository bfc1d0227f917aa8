// Stands for the merge-policy lambda { parent, _ -> parent } of a semantics key.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class z42 implements Function2 {
    public static final z42 f = new z42();

    @Override
    public final Object invoke(Object parentValue, Object childValue) {
        // The parent's value wins; the child's is dropped.
        return parentValue;
    }
}
