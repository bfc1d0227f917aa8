package unnamed;

/** Stands for Compose's LayoutNodeSubcompositionsState, the slots of a subcompose layout. */
public class SubcomposeState {
    public LayoutTreeNode root;
    // The number of the root's children this state knows of.
    public int childCount;
    // Each occupied value is a SlotNode.
    public HashSlotMap slotNodes;
}
