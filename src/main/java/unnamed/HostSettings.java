package unnamed;

/**
 * The settings of one ECU configuration, read by ElmInitGenerator.generate to build the adapter's
 * init lines. Texts hold what the user typed (hex for ids, filters and data; decimal for the baud
 * rate, times and counts) and "" when unset.
 */
public final class HostSettings {

    // Protocol and, for CAN, whether extended addressing is on
    public ProtocolConfig protocol = EcuProtocol.CAN;

    public AdapterType adapterType = AdapterType.ELM327;

    // ISO/KWP bit rate, decimal
    public String baudRate = "";

    // CAN id, or the ECU address for ISO/KWP, hex
    public String canId = "";

    // CAN extended address byte, hex
    public String canEfid = "";

    public boolean useSpaces = true;

    // null leaves the protocol search to the adapter's default, TRUE/FALSE turn it on or off
    public Boolean autoProtocol = null;

    public boolean useStn = false;

    public boolean lowPowerStn = false;

    // STN wakeup and sleep voltages, decimal volts
    public String voltageOn = "";

    public String voltageOff = "";

    // CAN id length in bits: 11 or 29
    public int longPeriod = 11;

    // CAN bit rate in kbit/s: 500 or 250
    public int shortPeriod = 500;

    public String canReceiveFilter = "";

    public boolean canReceiveMaskEnabled = false;

    public String canReceiveMask = "";

    public boolean useCaf = true;

    // KWP fast init wake-up time in ms, decimal
    public String rtrId = "";

    // ISO/KWP wakeup message interval in 20 ms units, decimal
    public String rtrRw = "";

    // Replies carry the extended address byte too
    public boolean use6B = false;

    // ISO/KWP wakeup message, hex
    public String rtrData = "";

    // Reply timeout in ms, decimal
    public String adaptiveTimeout = "";

    public HostSettings() {
    }

    /**
     * The presets' form: a protocol, a baud rate and the ECU's id, an optional fast init wake-up
     * time and an optional CAN extended address. A null text keeps the default, and a flag that is
     * off drops its value. The mask marks which of the fields the preset leaves at their defaults;
     * every field not given here keeps its default anyway, so it is not read.
     */
    public HostSettings(ProtocolConfig protocol, String baudRate, String canId, boolean hasWakeUpTime,
                        String wakeUpTime, boolean hasExtendedAddress, String extendedAddress, int mask) {
        // A CAN preset with an extended address turns extended addressing on
        this.protocol = hasExtendedAddress && protocol.family == ProtocolFamily.CAN ? EcuProtocol.CAN_EXTENDED : protocol;
        if (baudRate != null) {
            this.baudRate = baudRate;
        }
        if (canId != null) {
            this.canId = canId;
        }
        if (hasWakeUpTime && wakeUpTime != null) {
            this.rtrId = wakeUpTime;
        }
        if (hasExtendedAddress && extendedAddress != null) {
            this.canEfid = extendedAddress;
        }
    }

    /**
     * The CAN presets' form: the same, with the address the ECU answers from, which becomes the
     * CAN receive filter.
     */
    public HostSettings(ProtocolConfig protocol, String baudRate, String canId, String receiveAddress, boolean hasWakeUpTime,
                        String wakeUpTime, boolean hasExtendedAddress, String extendedAddress, int mask) {
        this(protocol, baudRate, canId, hasWakeUpTime, wakeUpTime, hasExtendedAddress, extendedAddress, mask);
        if (receiveAddress != null) {
            this.canReceiveFilter = receiveAddress;
        }
    }

    /** A copy with every field the same, for the editor's transforms, which leave the original as it is. */
    public HostSettings copy() {
        HostSettings copy = new HostSettings();
        copy.protocol = protocol;
        copy.adapterType = adapterType;
        copy.baudRate = baudRate;
        copy.canId = canId;
        copy.canEfid = canEfid;
        copy.useSpaces = useSpaces;
        copy.autoProtocol = autoProtocol;
        copy.useStn = useStn;
        copy.lowPowerStn = lowPowerStn;
        copy.voltageOn = voltageOn;
        copy.voltageOff = voltageOff;
        copy.longPeriod = longPeriod;
        copy.shortPeriod = shortPeriod;
        copy.canReceiveFilter = canReceiveFilter;
        copy.canReceiveMaskEnabled = canReceiveMaskEnabled;
        copy.canReceiveMask = canReceiveMask;
        copy.useCaf = useCaf;
        copy.rtrId = rtrId;
        copy.rtrRw = rtrRw;
        copy.use6B = use6B;
        copy.rtrData = rtrData;
        copy.adaptiveTimeout = adaptiveTimeout;
        return copy;
    }
}
