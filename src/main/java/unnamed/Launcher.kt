/*
 * Runs state.animate inside coroutineScope, so it returns only after any child coroutines finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun launchScaled(
    first: Any?, second: Any?,
    state: ScaleState, spec: ScaleSpec,
    scale: Float
) {
    coroutineScope {
        state.animate(first, second, spec, scale)
    }
}
