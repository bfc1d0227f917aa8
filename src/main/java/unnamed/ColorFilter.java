// Stands for androidx.compose.ui.graphics.ColorFilter; no member is called here.
package unnamed;

public interface ColorFilter {
}
