// Stands for androidx.compose.ui.layout.LayoutNodeSubcompositionsState; owner is its root layout node.
package unnamed;

public final class LayoutStateHolder {
    public final LayoutOwner owner;

    public LayoutStateHolder(LayoutOwner owner) {
        this.owner = owner;
    }
}
