package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

// Stands for androidx.compose.ui.graphics.vector.VectorKt (the default fill type).
public final class PathDefaults {
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();
}
