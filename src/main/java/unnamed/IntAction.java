package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A settings editor's number choice: h gives a copy of the settings with kind 0 the CAN id length
 * (11 or 29) and kind 1 the CAN bit rate (500 or 250) set.
 */
public final class IntAction implements Function1 {
    public final int value;
    public final byte kind;

    public IntAction(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        HostSettings settings = ((HostSettings) argument).copy();
        if (this.kind == 0) {
            settings.longPeriod = value;
        } else {
            settings.shortPeriod = value;
        }
        return settings;
    }
}
