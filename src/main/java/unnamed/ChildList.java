package unnamed;

/** Stands for Compose's MutableVectorWithMutationTracking, a node's child list; vector is a NodeVector. */
public class ChildList {
    public Object vector;
}
