package unnamed;

/** Stands for an unidentified library state object a lambda creates. */
public class DefaultState {
}
