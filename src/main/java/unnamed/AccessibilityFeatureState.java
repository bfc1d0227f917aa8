/*
 * Exposes as Compose snapshot state whether touch exploration or a keyboard-navigation style
 * accessibility service is active. onAccessibilityStateChanged copies the manager's enabled flag
 * into enabledState. getValue then combines that flag with the touch exploration listener's state
 * and, from API 33 on, two states of the services listener. The two static helpers scan the
 * enabled services of the feedback-type mask 16 for a settings activity name that contains a given
 * word, ignoring case.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.State;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class AccessibilityFeatureState implements AccessibilityManager.AccessibilityStateChangeListener, State {
    public final MutableState enabledState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final TouchExplorationListener touchExplorationState = new TouchExplorationListener();
    /**
     * Null below API 33, so getValue's null checks keep both of its terms false there.
     */
    public final AccessibilityServicesListener keyboardNavigationState = Build.VERSION.SDK_INT >= 33 ? new AccessibilityServicesListener(this) : null;

    /**
     * Returns true at the first enabled service whose settings activity name contains
     * "SwitchAccess" in any case. Services with a null name are skipped, and an empty list gives
     * false.
     */
    public static boolean isSwitchAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringsKt.contains(settingsActivityName, "SwitchAccess", true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as isSwitchAccessEnabled, but matching "VoiceAccess".
     */
    public static boolean isVoiceAccessEnabled(AccessibilityManager accessibilityManager) {
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(16);
        int size = enabledAccessibilityServiceList.size();
        for (int i = 0; i < size; i++) {
            String settingsActivityName = enabledAccessibilityServiceList.get(i).getSettingsActivityName();
            if (settingsActivityName != null && StringsKt.contains(settingsActivityName, "VoiceAccess", true)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getValue() {
        boolean active = false;
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            TouchExplorationListener touchState = this.touchExplorationState;
            if ((touchState != null && ((Boolean) touchState.d.getValue()).booleanValue()) || ((this.keyboardNavigationState != null && ((Boolean) this.keyboardNavigationState.a.getValue()).booleanValue()) || (this.keyboardNavigationState != null && ((Boolean) this.keyboardNavigationState.b.getValue()).booleanValue()))) {
                active = true;
            }
        }
        return Boolean.valueOf(active);
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // Writing into snapshot state means readers of getValue in composition see the change.
        this.enabledState.setValue(Boolean.valueOf(enabled));
    }
}
