/*
 * Measures and draws a Painter as a layout and draw modifier. Layout size comes from the painter's
 * intrinsic size, scaled by the ContentScale and clamped to the incoming constraints. draw scales
 * the painter to the canvas, offsets it by the alignment, and then draws the content. Sizes are
 * packed into longs, with the width's float bits in the high 32 bits and the height's float bits
 * in the low 32 bits.
 */
package unnamed;

public final class PainterModifier extends ModifierNode implements DrawModifier, LayoutModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale scaler;
    public float alpha;
    public ColorFilter colorFilter;

    // 9205357640488583168L is the packed value of an unspecified size
    public static boolean hasFiniteHeight(long j) {
        // Reads the height from the low 32 bits. The sign bit is masked off before the raw bits
        // are compared with the bound.
        return !SizeUtils.isEqual(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (4294967295L & j))) & Integer.MAX_VALUE) < 2139095040;
    }

    public static boolean hasFiniteWidth(long j) {
        // The same test as hasFiniteHeight, applied to the width in the high 32 bits.
        return !SizeUtils.isEqual(j, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int dimension) {
        // With an intrinsic size, the result is the larger of the child's own value and the
        // minimum taken from the scaled constraints. Without one, the child's value is used as is.
        if (hasIntrinsicSize()) {
            long l = scaleConstraints(ConstraintsFactory.create(dimension, 0, 13));
            int g0 = measurable.minIntrinsicWidth(dimension);
            return Math.max(ConstraintsOps.minHeight(l), g0);
        }
        return measurable.minIntrinsicWidth(dimension);
    }

    public final boolean hasIntrinsicSize() {
        // True only when sizeToIntrinsics is on and the painter reports a size other than the
        // unspecified packed value.
        return sizeToIntrinsics && painter.getIntrinsicSize() != 9205357640488583168L;
    }

    public final long scaleConstraints(long j) {

        int i = ConstraintsOps.hasBoundedWidth(j) && ConstraintsOps.hasBoundedHeight(j) ? 1 : 0;
        int i1 = ConstraintsOps.hasFixedWidth(j) && ConstraintsOps.hasFixedHeight(j) ? 1 : 0;
        // Because && binds tighter than ||, the condition reads (no intrinsic size and both sides
        // bounded) or (both sides fixed). In either case the constraints are rebuilt from their
        // own maxima without asking the painter.
        if (!hasIntrinsicSize() && i != 0 || i1 != 0) {
            return ConstraintsOps.copy(j, ConstraintsOps.maxWidth(j), 0, ConstraintsOps.maxHeight(j), 0, 10);
        }
        long d = painter.getIntrinsicSize();

        // A missing or non-finite intrinsic dimension falls back to the constraint minimum for
        // that side.
        int i2 = hasFiniteWidth(d) ? Math.round(Float.intBitsToFloat((int) (d >> 32))) : ConstraintsOps.minWidth(j);
        int i3 = hasFiniteHeight(d) ? Math.round(Float.intBitsToFloat((int) (d & 0xffffffffL))) : ConstraintsOps.minHeight(j);

        // Clamps into the constraints. For example, an intrinsic size of 100x50 under a maximum
        // width of 80 becomes 80x50, packed as floats.
        int g = ConstraintsFactory.constrainWidth(j, i2);
        int f = ConstraintsFactory.constrainHeight(j, i3);

        long l = Float.floatToRawIntBits(g);
        long l2 = Float.floatToRawIntBits(f) & 0xffffffffL | l << 32;

        if (hasIntrinsicSize()) {
            // The source size uses the intrinsic dimensions and fills any missing side from the
            // clamped size. The ContentScale then maps this source onto the clamped size.
            float f1 = !hasFiniteWidth(painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (l2 >> 32)) : Float.intBitsToFloat((int) (painter.getIntrinsicSize() >> 32));
            float f2 = !hasFiniteHeight(painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (l2 & 0xffffffffL)) : Float.intBitsToFloat((int) (painter.getIntrinsicSize() & 0xffffffffL)

            );

            long l3 = (long) Float.floatToRawIntBits(f1) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
            // A zero side in the target gives a packed size of 0, so no scale factor is computed
            // for an empty area.
            if (Float.intBitsToFloat((int) (l2 >> 32)) == 0.0f || Float.intBitsToFloat((int) (l2 & 0xffffffffL)) == 0.0f) {
                l2 = 0L;
            } else {
                l2 = ScaleUtils.scale(l3, scaler.computeScaleFactor(l3, l2));
            }
        }

        // The scaled size is rounded and clamped again, because scaling can go beyond the
        // constraints.
        return ConstraintsOps.copy(j, ConstraintsFactory.constrainWidth(j, Math.round(Float.intBitsToFloat((int) (l2 >> 32)))), 0, ConstraintsFactory.constrainHeight(j, Math.round(Float.intBitsToFloat((int) (l2 & 0xffffffffL)))), 0, 10);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        DrawContext drawContext = drawScope.drawContext;
        long d1 = painter.getIntrinsicSize();

        // A missing intrinsic dimension takes the canvas dimension instead. The painter then fills
        // that side before scaling.
        float f = hasFiniteWidth(d1) ? Float.intBitsToFloat((int) (d1 >> 32)) : Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
        float f1 = hasFiniteHeight(d1) ? Float.intBitsToFloat((int) (d1 & 0xffffffffL)) : Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
        long l = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f1) & 0xffffffffL;

        long l1;
        // A zero-sized canvas draws the painter at size 0 instead of computing a scale factor.
        if (Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) == 0.0f) {
            l1 = 0L;
        } else {
            l1 = ScaleUtils.scale(l, scaler.computeScaleFactor(l, drawContext.getSize()));
        }

        // The alignment receives the rounded painter size and the rounded canvas size, and returns
        // an integer offset packed the same way.
        long a = alignment.align((long) Math.round(Float.intBitsToFloat((int) (l1 >> 32))) << 32 | Math.round(Float.intBitsToFloat((int) (l1 & 0xffffffffL))) & 0xffffffffL, (long) Math.round(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32 | Math.round(Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL))) & 0xffffffffL, drawScope.getLayoutDirection());
        float f2 = (int) (a >> 32);
        float f3 = (int) (a & 0xffffffffL);

        ((i91) drawContext.params.canvas).F(f2, f3);

        try {
            // The canvas F call before drawing is balanced by F with the negated offset in
            // finally, so a painter that throws does not leave the canvas offset.
            painter.draw(drawScope, l1, alpha, colorFilter);
        } finally {
            ((i91) drawContext.params.canvas).F(-f2, -f3);
        }
        // The content is drawn after the painter, so it appears on top.
        drawScope.drawContent();
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int dimension) {
        // Mirrors the width case. The result is the larger of the child's max intrinsic height and
        // the minimum width of the scaled constraints.
        if (hasIntrinsicSize()) {
            long l = scaleConstraints(ConstraintsFactory.create(0, dimension, 7));
            int i1 = measurable.maxIntrinsicHeight(dimension);
            return Math.max(ConstraintsOps.minWidth(l), i1);
        }
        return measurable.maxIntrinsicHeight(dimension);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long l) {
        // The child is measured under the painter-scaled constraints, and the layout takes exactly
        // the placeable's size.
        Placeable placeable = measurable.measure(scaleConstraints(l));
        int d = placeable.width;
        int e = placeable.height;
        PlacementBlock k = new PlacementBlock(placeable, (byte) 5);
        return scope.layout(d, e, MapUtils.EMPTY, k);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int dimension) {
        // Same pattern as maxIntrinsicHeight, using the child's min intrinsic height.
        if (hasIntrinsicSize()) {
            long l = scaleConstraints(ConstraintsFactory.create(0, dimension, 7));
            int c0 = measurable.minIntrinsicHeight(dimension);
            return Math.max(ConstraintsOps.minWidth(l), c0);
        }
        return measurable.minIntrinsicHeight(dimension);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int dimension) {
        if (hasIntrinsicSize()) {
            long l = scaleConstraints(ConstraintsFactory.create(dimension, 0, 13));
            int g = measurable.maxIntrinsicWidth(dimension);
            return Math.max(ConstraintsOps.minHeight(l), g);
        }
        return measurable.maxIntrinsicWidth(dimension);
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false means changing these fields does not invalidate the node on its own.
        return false;
    }
}
