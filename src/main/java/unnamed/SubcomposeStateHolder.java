/*
 * Hands out the SubcomposeState holding a subcompose layout's root node and its slots.
 */
package unnamed;

/** Stands for androidx.compose.ui.layout.SubcomposeLayoutState. */
public abstract class SubcomposeStateHolder {
    public abstract SubcomposeState getState();
}
