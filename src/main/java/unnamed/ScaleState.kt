// Stands for a Compose animation state (library piece not identified); animate runs one animation.
package unnamed

interface ScaleState {
    suspend fun animate(first: Any?, second: Any?, spec: ScaleSpec, scale: Float)
}
