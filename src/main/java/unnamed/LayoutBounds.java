/*
 * Plain mutable holder of width and height limits, two edges, a position and an enabled flag.
 */
package unnamed;

public final class LayoutBounds {
    public int minWidth;
    public int maxWidth;
    public int minHeight;
    public int maxHeight;
    public LayoutEdge start;
    public LayoutEdge end;
    public int position;
    public boolean enabled;
}
