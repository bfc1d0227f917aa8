package unnamed;

/**
 * A protocol an ECU configuration can use: its family, its ELM327 protocol number (CAN takes 6 and
 * the generator picks 6..9 from the id length and bit rate) and whether CAN extended addressing is
 * on. The presets are the constants of EcuProtocol.
 */
public class ProtocolConfig implements FieldChange {

    public final ProtocolFamily family;

    public final int id;

    private final boolean extended;

    protected ProtocolConfig(ProtocolFamily family, int id, boolean extended) {
        this.family = family;
        this.id = id;
        this.extended = extended;
    }

    /** True for CAN with extended addressing, where the first data byte is the ECU's address. */
    public boolean isExtended() {
        return extended;
    }
}
