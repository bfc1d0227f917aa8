// Stands for androidx.compose.ui.text.TextLinkStyles; no member is called here.
package unnamed;

public interface di2 {
}
