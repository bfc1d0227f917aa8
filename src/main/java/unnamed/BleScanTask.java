/*
 * A single function object whose invoke runs one of three unrelated bodies, chosen by variant.
 * Variant 0 starts a Bluetooth LE scan and returns a dispose result. Variant 1 places a layout at
 * the origin with a float read from a State. Any other variant sets semantics properties for a
 * snackbar. first, second and flag change meaning per variant and are cast inside invoke, so
 * pairing a variant with the wrong argument types fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

public final class BleScanTask implements Function1 {
    // Selects which of the three bodies of h runs
    public final byte variant;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Fixes variant 1. The other constructor takes the variant explicitly and is the way to build
     * 0 or 2.
     */
    public BleScanTask(State state, boolean flag, LayoutPlaceable target) {
        this.variant = (byte) 1;
        this.first = state;
        this.flag = flag;
        this.second = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        boolean enabled = this.flag;
        switch (b) {
            case 0:
                Context context = (Context) firstArg;
                Function1 callback = (Function1) secondArg;
                ((DisposableScope) obj).getClass();
                // With flag false no scan starts, and an EmptyDisposeResult is returned instead of
                // a scan result.
                if (!enabled) {
                    return new EmptyDisposeResult((byte) 0);
                }
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                // The scanner is null when there is no default adapter or the adapter returns
                // none. BleScanDisposeResult is still built with it and the callback.
                BluetoothLeScanner bluetoothLeScanner = defaultAdapter != null ? defaultAdapter.getBluetoothLeScanner() : null;
                // One new callback per invocation, built from the context and callback function.
                // The same instance goes both to startScan and into the dispose result.
                BleScanCallback scanCallback = new BleScanCallback(context, callback);
                if (bluetoothLeScanner != null) {
                    bluetoothLeScanner.startScan(scanCallback);
                }
                return new BleScanDisposeResult(bluetoothLeScanner, scanCallback, (byte) 0);
            case 1:
                State state = (State) firstArg;
                LayoutPlaceable target = (LayoutPlaceable) secondArg;
                ((PlacementScope) obj).i(target, 0, 0, ((Number) state.getValue()).floatValue() + (enabled ? 5.0f : 0.0f));
                return unit;
            default:
                String text = (String) firstArg;
                SnackbarData owner = (SnackbarData) secondArg;
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                // LiveRegionMode is added under SemanticsPropertyValues.j only when the flag is set. The other two entries are
                // always added.
                if (enabled) {
                    SemanticsKey key = SemanticsPropertyValues.j;
                    KProperty property = SemanticsPropertySlots.a[3];
                    receiver.b(key, new LiveRegionMode());
                }
                // Adds a LabeledAction with a null label that wraps SnackbarDismissAction for
                // owner.
                receiver.b(SemanticsActionKeys.v, new LabeledAction(null, new SnackbarDismissAction(owner, (byte) 25)));
                SemanticsKey descriptionKey = SemanticsPropertyValues.d;
                KProperty descriptionProperty = SemanticsPropertySlots.a[2];
                // The snackbar text is stored under the description key.
                receiver.b(descriptionKey, text);
                return unit;
        }
    }

    /**
     * Takes any variant. Values other than 0 and 1 all run the default (snackbar semantics) body.
     */
    public BleScanTask(byte variant, Object first, Object second, boolean flag) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
