package unnamed;

/** Stands for androidx.compose.runtime.collection.MutableVector. */
public class NodeVector {
    public int size;
}
