package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Stands for kotlinx.coroutines.CoroutineScope: it is one, so it is handed on as it is.
public interface w40 extends CoroutineScope {
}
