package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands for an unidentified library holder of a CoroutineScope that is cancelled on dispose. */
public class ScopedHolder {
    public CoroutineScope scope;
}
