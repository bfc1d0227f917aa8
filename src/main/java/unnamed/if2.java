package unnamed;

// Stands for the text context menu data provider of a node at a touch offset.
public final class if2 {
    public final jf2 node;
    public final long offset;

    public if2(jf2 node, long offset) {
        this.node = node;
        this.offset = offset;
    }
}
