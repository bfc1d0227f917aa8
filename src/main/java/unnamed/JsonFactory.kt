// Stands for kotlinx.serialization.json.JsonKt: create is Json(Json.Default, builderAction).
package unnamed

import kotlinx.serialization.json.Json

object JsonFactory {

    @JvmStatic
    fun create(block: ConfigBlock): JsonFormat = JsonFormat(Json(Json.Default) {
        // The block sets its options on a JsonOptions; they go on to the library's builder
        val options = JsonOptions()
        block(options)
        ignoreUnknownKeys = options.a
    })
}
