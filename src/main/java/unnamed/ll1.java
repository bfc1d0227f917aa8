package unnamed;

/** Stands for androidx.compose.foundation.gestures.Orientation. */
public enum ll1 {
    Vertical,
    Horizontal
}
