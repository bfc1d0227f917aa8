package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands for kotlinx.coroutines.CoroutineScope. */
public interface CoroutineScopeHandle extends CoroutineScope {
}
