/*
 * View model for parameter pairing. It exposes the connection state of the manager as is, plus
 * flows for the parsed rows, a pairing flag and a busy flag. Two PairingTask jobs (kinds 0 and 1)
 * start with the model. startPairing sends the ATPPS command and runs a kind-2 task, and
 * parseDevices turns the adapter's reply text into DeviceInfo rows.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.app.Application;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public final class PairingViewModel extends ViewModelBase {
    /**
     * The flag group accepts only uppercase N or F, and the two hex groups are separated by a
     * colon.
     */
    public static final RegexPattern DEVICE_LINE_PATTERN = new RegexPattern("([0-9A-Fa-f]{2}):([0-9A-Fa-f]{2})\\s+([NF])");

    public final UsbConnectionManager bluetoothManager;
    public final ReadOnlyFlow deviceFlow;
    /**
     * Starts as the shared empty list, and the pairing and busy flags start false. Each state is
     * exposed only through its read-only wrapper.
     */
    public final MutableStateFlow devicesState;
    public final ReadOnlyFlow devicesFlow;
    public final MutableStateFlow pairingState;
    public final ReadOnlyFlow pairingFlow;
    public final MutableStateFlow busyState;
    public final ReadOnlyFlow busyFlow;
    public Job pairingJob;

    public PairingViewModel(Application application) {
        super(application);
        this.bluetoothManager = FileHelper.INSTANCE.getInstance(application);
        deviceFlow = this.bluetoothManager.connectionStateFlow;

        devicesState = StateFlows.create(ListUtils.EMPTY);
        devicesFlow = new ReadOnlyFlow(devicesState);

        Boolean b = Boolean.FALSE;
        pairingState = StateFlows.create(b);
        pairingFlow = new ReadOnlyFlow(pairingState);
        busyState = StateFlows.create(b);
        busyFlow = new ReadOnlyFlow(busyState);

        // Both tasks are bound to the view model scope, so they stop when the model is cleared.
        ObjectsUtil.launch(StateFlows.viewModelScope(this), null, null, new PairingTask(this, null, (byte) 0), 3);
        ObjectsUtil.launch(StateFlows.viewModelScope(this), null, null, new PairingTask(this, null, (byte) 1), 3);
    }

    // each matching line holds two hex bytes and an N or F flag
    public static ArrayList parseDevices(String s) {

        ArrayList list = new ArrayList<>();

        RegexPattern l = DEVICE_LINE_PATTERN;
        l.getClass();
        s.getClass();
        if (s.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + s.length());
        } else {
            // Every match is collected across the whole string, not one per line, and any text
            // between matches is ignored.
            MatchSequence o = new MatchSequence(l, s, (byte) 20);
            MatchTransform l1 = MatchTransform.INSTANCE;
            MapSequence t = new MapSequence(o, l1, (byte) 2);
            SequenceIterator kq = new SequenceIterator(t);

            while (kq.hasNext()) {
                MatchResult x = (MatchResult) kq.next();
                String s1 = (String) ((MatchGroups) x.getGroupValues()).get(1);
                String s2 = (String) ((MatchGroups) x.getGroupValues()).get(2);
                String s3 = (String) ((MatchGroups) x.getGroupValues()).get(3);
                Locale locale;
                // For example, the match "1c:0b F" becomes DeviceInfo("1C", "0B", false).
                // Uppercasing with Locale.ROOT keeps the hex digits independent of the device's
                // locale.
                list.add(new DeviceInfo(
                        Objects.requireNonNull(s1.toUpperCase(locale = Locale.ROOT)),
                        Objects.requireNonNull(s2.toUpperCase(locale)),
                        StringsKt.equals(s3, "N", true))

                );
            }

            return list;
        }
    }

    public final void startPairing() {
        UsbConnectionManager c = this.bluetoothManager;

        // The manager is retained before the command is sent, and the pairing flag is set to true
        // before any reply can arrive.
        c.retain();
        Boolean b = Boolean.TRUE;
        MutableStateFlow g = this.pairingState;
        g.getClass();
        g.updateState(null, b);

        c.send("ATPPS");

        JobHandle k = this.pairingJob;
        // A repeated call cancels the earlier kind-2 task before starting a new one, so replies
        // are not handled by two tasks.
        if (k != null) k.cancel(null);
        this.pairingJob = ObjectsUtil.launch(StateFlows.viewModelScope(this), null, null, new PairingTask(this, null, (byte) 2), 3);
    }

    /**
     * One ATPPS row: the parameter's code and its value, two uppercase hex digits each, and on when
     * the adapter flags the value N (in use) rather than F (the default applies).
     */
    public static final class DeviceInfo {
        public final String code;
        public final String value;
        public final boolean on;

        public DeviceInfo(String code, String value, boolean on) {
            this.code = code;
            this.value = value;
            this.on = on;
        }
    }
}
