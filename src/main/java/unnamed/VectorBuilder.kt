/*
 * Builds an ImageVector from a name, a dp size and a viewport. The constructor passes only those
 * five values to Compose's builder. build wraps the result in a VectorImage, and addPath always
 * throws.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

// Stands for androidx.compose.ui.graphics.vector.ImageVector.Builder.
class VectorBuilder(
    name: String,
    width: Float,
    height: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tint: Long,
    blendMode: Int,
    autoMirror: Boolean,
    defaults: Int
) {

    // The callers leave tint, blend mode and mirroring to the builder's defaults.
    @JvmField
    val builder = ImageVector.Builder(name, Dp(width), Dp(height), viewportWidth, viewportHeight)

    fun build(): VectorImage = VectorImage(builder.build())

    companion object {

        // Throws before reading its arguments, so no path ever reaches the builder.
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<*>, fill: SolidBrush): Unit =
            throw UnsupportedOperationException("ImageVector.Builder.addPath: built by the material-icons library")
    }
}
