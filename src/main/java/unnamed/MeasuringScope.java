package unnamed;

// Stands for androidx.compose.ui.layout.MeasureScope.
public interface MeasuringScope extends DirectionalScope {
}
