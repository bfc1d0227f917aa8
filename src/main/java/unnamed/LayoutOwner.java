// Stands for androidx.compose.ui.node.LayoutNode: chain is its node chain, chain.outer its coordinator.
package unnamed;

public final class LayoutOwner {
    public final Chain chain = new Chain();

    // The node chain; outer is the coordinator children are placed with.
    public static final class Chain {
        public final Coordinator outer = new Coordinator();
    }

    // lookahead is null outside lookahead; coordinates is what a placement block receives.
    public static final class Coordinator {
        public LookaheadDelegate lookahead;
        public Object coordinates;
    }
}
