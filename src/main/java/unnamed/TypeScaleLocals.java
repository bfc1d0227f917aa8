/* Stands for androidx.compose.material3's LocalTypography. */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class TypeScaleLocals {
    /** Provided by the app's theme from MaterialTheme.typography; material3's default scale otherwise. */
    public static final ProvidableCompositionLocal<TypeScale> LOCAL_TYPE_SCALE =
            CompositionLocalKt.staticCompositionLocalOf(() -> new TypeScale(new Typography()));

    private TypeScaleLocals() {
    }
}
