/*
 * Wraps two of the library's semantics property keys in SemanticsKey holders, so Java callers can
 * pass them to SemanticsReceiver.b.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;

// Stands for androidx.compose.ui.semantics.SemanticsProperties: j LiveRegion, d PaneTitle.
public final class SemanticsPropertyValues {
    public static final SemanticsKey j = new SemanticsKey(SemanticsProperties.INSTANCE.getLiveRegion());
    public static final SemanticsKey d = new SemanticsKey(SemanticsProperties.INSTANCE.getPaneTitle());
}
