/*
 * Computes a menu's horizontal position from its anchor's bounds. It lines up a point on the
 * anchor with a point on the menu using two bias alignments, then adds a fixed offset whose sign
 * flips outside left-to-right layouts. equals, hashCode and toString treat the three fields as a
 * value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalPositionProvider implements MenuHorizontalPosition {
    public final HorizontalBiasAlignment menuAlignment;
    public final HorizontalBiasAlignment anchorAlignment;
    public final int offset;

    public HorizontalPositionProvider(HorizontalBiasAlignment menuAlignment, HorizontalBiasAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int a(IntBounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = anchorBounds.d();
        int anchorOffset = this.anchorAlignment.a(0, anchorWidth, layoutDirection);
        int menuOffset = -this.menuAlignment.a(0, menuWidth, layoutDirection);
        int shift = this.offset;
        if (layoutDirection != LayoutDirection.Ltr) {
            shift = -shift;
        }
        return anchorBounds.a + anchorOffset + menuOffset + shift;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalPositionProvider)) {
            return false;
        }
        HorizontalPositionProvider horizontalPositionProvider = (HorizontalPositionProvider) obj;
        return this.menuAlignment.equals(horizontalPositionProvider.menuAlignment) && this.anchorAlignment.equals(horizontalPositionProvider.anchorAlignment) && this.offset == horizontalPositionProvider.offset;
    }

    public final int hashCode() {
        // Only the alignments' a values and offset feed the hash, combined through
        // DataClassOutlines.a.
        return Integer.hashCode(this.offset) + DataClassOutlines.a(this.anchorAlignment.a, Float.hashCode(this.menuAlignment.a) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return DataClassOutlines.n(sb, this.offset, ')');
    }
}
