/*
 * Implements LayoutScope by forwarding every unit-conversion, font-scale, density,
 * layout-direction, lookahead and layout call to the wrapped DensityScope, so each answer is
 * exactly what that scope returns. Alongside it, the class keeps the LayoutParent it was built
 * for, a NodeState made by that parent's state factory, and a fresh ScopeState. None of the
 * forwarding methods read those three fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

public final class DensityDelegate implements LayoutScope {
    /**
     * The parent is kept for callers; none of the methods here read it after construction.
     */
    public final LayoutParent parent;
    public final DensityScope density;
    public final NodeState layoutNodeState;
    public final ScopeState measureScope;

    public DensityDelegate(LayoutParent parent, DensityScope density) {
        this.parent = parent;
        this.density = density;
        // The parent's stateFactory is called once per delegate, and the cast throws
        // ClassCastException if the factory returns anything other than a NodeState.
        this.layoutNodeState = (NodeState) parent.stateFactory.create();
        RuntimeCheck.verify();
        this.measureScope = new ScopeState();
    }

    @Override
    public final float toDp(long j) {
        return this.density.toDp(j);
    }

    @Override
    public final LayoutResult layout(int width, int height, Map alignmentLines, Action1 placementBlock, Action1 parentBlock) {
        return this.density.layout(width, height, alignmentLines, placementBlock, parentBlock);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final long toPxFromSp(long j) {
        return this.density.toPxFromSp(j);
    }

    @Override
    public final float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public final float toDpFromPx(long j) {
        return this.density.toDpFromPx(j);
    }

    @Override
    public final LayoutResult layoutWithoutAlignment(int width, int height, Map alignmentLines, Action1 placementBlock) {
        return this.density.layoutWithoutAlignment(width, height, alignmentLines, placementBlock);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public final float getDensityValue() {
        return this.density.getDensityValue();
    }

    @Override
    public final long toSpFromDp(float dpValue) {
        return this.density.toSpFromDp(dpValue);
    }

    @Override
    public final float toDpFromInt(int value) {
        return this.density.toDpFromInt(value);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float toPxFromDp(float dpValue) {
        return this.density.toPxFromDp(dpValue);
    }

    @Override
    public final long toSize(float value) {
        return this.density.toSize(value);
    }

    @Override
    public final long toRect(long dpValue) {
        return this.density.toRect(dpValue);
    }

    @Override
    public final float toSpFromPx(float value) {
        return this.density.toSpFromPx(value);
    }
}
