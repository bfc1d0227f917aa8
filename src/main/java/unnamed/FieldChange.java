package unnamed;

/**
 * A protocol picked in the ECU settings editor. ProtocolConfig is the one such value; the editor
 * forwards it wrapped in a settings transform (BoundLambda kind 11).
 */
public interface FieldChange {
}
