package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A settings editor's switch: h gives a copy of the settings with one flag set. field: 0 spaces,
 * 1 automatic protocol search, 2 STN commands, 3 STN low power, 4 CAN receive mask, 5 CAN automatic
 * formatting, 6 extended receive address.
 */
public final class ToggleAction implements Function1 {
    public final byte field;
    public final boolean flag;

    public ToggleAction(byte field, boolean flag) {
        this.field = field;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object argument) {
        HostSettings settings = ((HostSettings) argument).copy();
        switch (this.field) {
            case 0: settings.useSpaces = flag; break;
            case 1: settings.autoProtocol = flag; break;
            case 2: settings.useStn = flag; break;
            case 3: settings.lowPowerStn = flag; break;
            case 4: settings.canReceiveMaskEnabled = flag; break;
            case 5: settings.useCaf = flag; break;
            default: settings.use6B = flag; break;
        }
        return settings;
    }
}
