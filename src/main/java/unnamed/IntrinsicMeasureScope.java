// Stands for androidx.compose.ui.layout.IntrinsicMeasureScope; no member is called here.
package unnamed;

public interface IntrinsicMeasureScope {
}
