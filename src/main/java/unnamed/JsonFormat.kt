// Stands for kotlinx.serialization.json.Json: a is its decodeFromString.
package unnamed

import kotlinx.serialization.json.Json

class JsonFormat(private val json: Json) {

    fun a(property: DataStoreProperty, text: String): Any? = json.decodeFromString(property.serializer, text)
}
