package unnamed;

/** Stands for Compose's LayoutNodeLayoutDelegate, the measure and layout state of a node. */
public class LayoutDelegateState {
    public MeasurePass measurePass;
    // Absent unless the node takes part in lookahead.
    public LookaheadPass lookaheadPass;
    public boolean lookaheadMeasurePending;

    /** Stands for the delegate's MeasurePassDelegate; invalidated is its childDelegatesDirty. */
    public static class MeasurePass {
        public boolean invalidated;
    }
}
