/*
 * Holds Compose's BT.2020 HLG and PQ colour spaces and runs a space's transfer functions on one
 * value: apply uses its OETF, the inverse its EOTF.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.Rgb;

/** Stands for Compose's BT.2020 HLG and PQ transfer functions (ColorSpaces.Bt2020Hlg / Bt2020Pq). */
public final class TransferCurves {
    // Read first to run the ColorSpaces class initialisation
    public static final float[] COEFFICIENTS = ColorSpaces.INSTANCE.getSrgb().getPrimaries();
    /**
     * HLG as STANDARD, PQ as EXTENDED; the methods accept any Rgb space.
     */
    public static final Rgb STANDARD = ColorSpaces.INSTANCE.getBt2020Hlg();
    public static final Rgb EXTENDED = ColorSpaces.INSTANCE.getBt2020Pq();

    private TransferCurves() {
    }

    public static double apply(Rgb space, double value) {
        return space.getOetf().invoke(value);
    }

    public static double applyInverse(Rgb space, double value) {
        return space.getEotf().invoke(value);
    }

    /**
     * Identical to apply, and the inverse pair to applyInverse.
     */
    public static double applyExtended(Rgb space, double value) {
        return space.getOetf().invoke(value);
    }

    public static double applyExtendedInverse(Rgb space, double value) {
        return space.getEotf().invoke(value);
    }
}
