// Stands for androidx.compose.ui.layout.Measurable with its intrinsic measurements.
package unnamed;

public interface IntrinsicMeasurable {
    int minIntrinsicWidth(int dimension);

    int maxIntrinsicHeight(int dimension);

    int minIntrinsicHeight(int dimension);

    int maxIntrinsicWidth(int dimension);

    Placeable measure(long constraints);
}
