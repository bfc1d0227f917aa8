package unnamed;

/** Stands for androidx.compose.ui.node.LayoutNode. */
public abstract class LayoutTreeNode {
    public LayoutDelegateState layoutDelegate;
    // Set when the node lays out under a lookahead scope.
    public LayoutTreeNode lookaheadRoot;

    public abstract ChildList getChildren();

    public abstract boolean isMeasurePending();

    public abstract void requestRemeasure(boolean forceRequest);

    public abstract void requestLookaheadRemeasure(boolean forceRequest);

    /** The static form with a defaults mask; 7 leaves every parameter at its default. */
    public static void requestRemeasure(LayoutTreeNode node, boolean forceRequest, int defaults) {
        node.requestRemeasure(forceRequest);
    }

    /** The static form with a defaults mask; 7 leaves every parameter at its default. */
    public static void requestLookaheadRemeasure(LayoutTreeNode node, boolean forceRequest, int defaults) {
        node.requestLookaheadRemeasure(forceRequest);
    }
}
