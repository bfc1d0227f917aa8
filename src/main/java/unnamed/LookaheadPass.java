package unnamed;

/** Stands for Compose's LookaheadPassDelegate; invalidated is its childDelegatesDirty. */
public class LookaheadPass {
    public boolean invalidated;
}
