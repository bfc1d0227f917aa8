// Stands for material3's other-services listener (API 33+): holds whether SwitchAccess and VoiceAccess are on.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class AccessibilityServicesListener {
    public final AccessibilityFeatureState owner;
    // a: SwitchAccess on, b: VoiceAccess on; both false until set.
    public final MutableState a = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState b = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public AccessibilityServicesListener(AccessibilityFeatureState owner) {
        this.owner = owner;
    }
}
