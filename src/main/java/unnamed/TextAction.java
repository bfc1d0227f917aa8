package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A settings editor's text change: h gives a copy of the settings with one text field set to the
 * value. field: 1 baud rate, 2 CAN id, 3 CAN extended address, 4 wakeup voltage, 5 sleep voltage,
 * 6 CAN receive filter, 7 CAN receive mask, 8 wake-up time, 9 wakeup interval, 10 wakeup message,
 * 11 reply timeout.
 */
public final class TextAction implements Function1 {
    public final String value;
    public final byte field;

    public TextAction(String value, byte field) {
        this.value = value;
        this.field = field;
    }

    @Override
    public final Object invoke(Object argument) {
        // A copy, so that a compare-and-set that retries starts again from the same settings
        HostSettings settings = ((HostSettings) argument).copy();
        switch (this.field) {
            case 1: settings.baudRate = value; break;
            case 2: settings.canId = value; break;
            case 3: settings.canEfid = value; break;
            case 4: settings.voltageOn = value; break;
            case 5: settings.voltageOff = value; break;
            case 6: settings.canReceiveFilter = value; break;
            case 7: settings.canReceiveMask = value; break;
            case 8: settings.rtrId = value; break;
            case 9: settings.rtrRw = value; break;
            case 10: settings.rtrData = value; break;
            default: settings.adaptiveTimeout = value; break;
        }
        return settings;
    }
}
