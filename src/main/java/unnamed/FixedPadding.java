/*
 * Holds four fixed padding amounts as a PaddingSpec. The constructor stores start, top, end and
 * bottom unchanged and in that argument order.
 */
package unnamed;

// Stands for androidx.compose.foundation.layout.PaddingValuesImpl (fixed start, top, end, bottom).
public final class FixedPadding implements PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FixedPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
