// Stands for a compiler-merged placement lambda; kind 5 places the placeable at (0, 0).
package unnamed;

public final class PlacementBlock {
    public final Placeable placeable;
    public final byte kind;

    public PlacementBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }
}
