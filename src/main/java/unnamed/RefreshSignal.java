package unnamed;

import androidx.compose.runtime.MutableState;

/** Stands for a library holder of a MutableState written only to invalidate its readers. */
public class RefreshSignal {
    public MutableState state;
}
