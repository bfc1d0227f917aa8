package unnamed;

/**
 * The protocols the ECU presets use (EcuProfileCatalog), as ProtocolConfig values.
 */
public final class EcuProtocol extends ProtocolConfig {

    // ISO 15765-4 CAN, 11 or 29 bit ids
    public static final EcuProtocol CAN = new EcuProtocol(ProtocolFamily.CAN, 6, false);

    // CAN with extended addressing: the ECU's address travels in the first data byte
    public static final EcuProtocol CAN_EXTENDED = new EcuProtocol(ProtocolFamily.CAN, 6, true);

    // ISO 14230-4 KWP, fast init
    public static final EcuProtocol KWP_FAST = new EcuProtocol(ProtocolFamily.FAST, 5, false);

    // ISO 14230-4 KWP, 5-baud init
    public static final EcuProtocol KWP_5BAUD = new EcuProtocol(ProtocolFamily.SLOW, 4, false);

    // ISO 9141-2, 5-baud init
    public static final EcuProtocol ISO9141 = new EcuProtocol(ProtocolFamily.SLOW, 3, false);

    private EcuProtocol(ProtocolFamily family, int id, boolean extended) {
        super(family, id, extended);
    }
}
