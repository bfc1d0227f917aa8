// Stands for kotlinx.serialization.json.JsonKt: create is Json(Json.Default, builderAction).
package unnamed

import kotlinx.serialization.json.Json

object ComposableLambdas {

    @JvmStatic
    fun create(block: ConfigBlock): bz0 = bz0(Json(Json.Default) {
        // The block sets its options on a qy0; they go on to the library's builder
        val options = qy0()
        block.h(options)
        ignoreUnknownKeys = options.a
    })
}
