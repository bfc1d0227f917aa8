package unnamed;

/**
 * The kind of adapter an ECU configuration is set up for. Only OBDLINK changes the generated lines:
 * it allows the STN commands of OBDLink adapters.
 */
public enum AdapterType implements OptionChange {
    ELM327,
    OBDLINK
}
