package unnamed;

import androidx.compose.runtime.MutableState;

/** Stands for the NodeState of Compose's subcompose layout: one slot and its composition. */
public class SlotNode {
    public MutableState active;
    public CompositionRef composition;
    public boolean forceRecompose;
}
