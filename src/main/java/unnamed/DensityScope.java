// Stands for androidx.compose.ui.layout.SubcomposeMeasureScope: the same measure and density calls as LayoutScope.
package unnamed;

public interface DensityScope extends LayoutScope {
}
