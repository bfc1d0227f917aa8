/*
 * Supplies a UsbManager as a Function0: each invoke asks the owner's context for
 * Context.USB_SERVICE, so the owner's context must be set before the first call.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of the manager's UsbManager.
 */
public final class UsbManagerProvider implements Function0 {
    public final UsbConnectionManager owner;
    public final byte kind;

    public UsbManagerProvider(UsbConnectionManager owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.owner.context.getSystemService(Context.USB_SERVICE);
    }
}
