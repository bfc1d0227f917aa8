package unnamed;

import androidx.compose.runtime.State;

/** Stands for androidx.compose.animation.core.Transition, read through its state and target state. */
public abstract class TransitionHolder {
    public PhaseSource transitionState;
    public State targetState;

    /** Stands for the transition's TransitionState, which knows the state now shown. */
    public interface PhaseSource {
        Object currentState();
    }
}
