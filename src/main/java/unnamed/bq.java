package unnamed;

// Stands for foundation's BringIntoViewResponderNode: I0 is its local bringIntoView$localRect, the
// rectangle of the child to bring into view, which the node computes (a).
public abstract class bq {
    public static Object I0(bq node, sh1 coordinates, n9 boundsProvider) {
        return node.a(coordinates, boundsProvider);
    }

    public abstract Object a(sh1 coordinates, n9 boundsProvider);
}
