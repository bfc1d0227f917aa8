package unnamed;

/** Stands for androidx.compose.animation.EnterExitState (only the constant read here). */
public enum EnterExitPhase {
    PostExit
}
