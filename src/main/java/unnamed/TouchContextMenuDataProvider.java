package unnamed;

// Stands for the text context menu data provider of a node at a touch offset.
public final class TouchContextMenuDataProvider {
    public final ContextMenuGestureNode node;
    public final long offset;

    public TouchContextMenuDataProvider(ContextMenuGestureNode node, long offset) {
        this.node = node;
        this.offset = offset;
    }
}
