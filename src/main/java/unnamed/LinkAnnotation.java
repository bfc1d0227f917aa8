// Stands for androidx.compose.ui.text.LinkAnnotation (the base of link annotations).
package unnamed;

public abstract class LinkAnnotation {
}
