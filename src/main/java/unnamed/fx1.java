// Stands for androidx.compose.ui.text.style.ResolvedTextDirection; no member is called here.
package unnamed;

public interface fx1 {
}
