package unnamed;

/** Stands for Compose's colorspace DoubleFunction. */
public interface DoubleOperator {
    double transferValue(double value);
}
