// Stands for androidx.compose.ui.semantics.SemanticsPropertyKey(name, isImportantForAccessibility, mergePolicy).
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function2;

public final class SemanticsKey {
    public final SemanticsPropertyKey key;

    public SemanticsKey(String name, boolean isImportantForAccessibility, Function2 mergePolicy) {
        // No accessibility extra key, as the library's default.
        this.key = new SemanticsPropertyKey(name, isImportantForAccessibility, mergePolicy, null);
    }

    // One of the library's own keys, as SemanticsProperties and SemanticsActions hold them.
    public SemanticsKey(SemanticsPropertyKey key) {
        this.key = key;
    }
}
