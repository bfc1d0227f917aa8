package unnamed;

/**
 * An adapter type picked in the ECU settings editor. AdapterType is the one such value; the editor
 * forwards it wrapped in a settings transform (BoundLambda kind 10).
 */
public interface OptionChange {
}
