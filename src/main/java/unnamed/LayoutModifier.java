// Stands for androidx.compose.ui.node.LayoutModifierNode.
package unnamed;

/**
 * Each intrinsic method asks the given measurable for its answer, while measure takes packed
 * constraints.
 */
public interface LayoutModifier {
    /**
     * dimension is the other axis: a height for width queries, a width for height queries.
     */
    int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int dimension);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int dimension);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int dimension);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int dimension);

    MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints);
}
