// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory, of which only the item-provider factory is read.
package unnamed;

public final class LayoutParent {
    public final Factory stateFactory;

    public LayoutParent(Factory stateFactory) {
        this.stateFactory = stateFactory;
    }

    // Gives the current item provider each time it is asked.
    public interface Factory {
        Object create();
    }
}
