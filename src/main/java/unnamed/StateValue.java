package unnamed;

// Stands for androidx.compose.runtime.State.
public interface StateValue extends androidx.compose.runtime.State {
}
