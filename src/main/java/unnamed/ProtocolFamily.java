package unnamed;

/**
 * How a protocol reaches the ECU: CAN, KWP with fast init, or the 5-baud (slow) init of ISO 9141
 * and KWP.
 */
public enum ProtocolFamily {
    CAN,
    FAST,
    SLOW
}
