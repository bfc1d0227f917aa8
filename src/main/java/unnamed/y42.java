package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

// Stands for androidx.compose.ui.semantics.SemanticsProperties: j LiveRegion, d PaneTitle.
public final class y42 {
    public static final c52 j = new c52(SemanticsProperties.INSTANCE.getLiveRegion());
    public static final c52 d = new c52(SemanticsProperties.INSTANCE.getPaneTitle());
}
