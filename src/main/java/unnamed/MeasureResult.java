/*
 * Layout result that carries the size, alignment lines and placement block, plus the node and
 * layout state it belongs to. placeChildren runs the parent block against the outer coordinates of
 * the owner's chain. It uses the lookahead coordinates when the node is looking ahead and a
 * lookahead delegate exists.
 */
package unnamed;

import java.util.Map;

public final class MeasureResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Action1 placementBlock;
    public final NodeScope layoutNode;
    public final LayoutStateHolder layoutState;
    /**
     * Unlike placementBlock, this block is not returned by any getter; only placeChildren runs it.
     */
    public final Action1 parentBlock;

    public MeasureResult(int i, int i2, Map map, Action1 placementBlock, NodeScope node, LayoutStateHolder state, Action1 parentBlock) {
        this.width = i;
        this.height = i2;
        this.alignmentLines = map;
        this.placementBlock = placementBlock;
        this.layoutNode = node;
        this.layoutState = state;
        this.parentBlock = parentBlock;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Action1 getPlacementBlock() {
        return this.placementBlock;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final void placeChildren() {
        LookaheadDelegate lookahead;
        LayoutOwner owner = this.layoutState.owner;
        NodeScope node = this.layoutNode;
        boolean lookingAhead = node.isLookingAhead();
        final Action1 block = this.parentBlock;
        // The null check falls back to the regular coordinates: a node that is looking ahead but
        // has no outer lookahead delegate still gets owner.chain.outer.coordinates.
        if (lookingAhead && (lookahead = owner.chain.outer.lookahead) != null) {
            block.accept(lookahead.coordinates);
        } else {
            block.accept(owner.chain.outer.coordinates);
        }
    }
}
