// Stands for kotlinx.serialization.json.JsonBuilder: a is its ignoreUnknownKeys.
package unnamed

class JsonOptions {
    @JvmField
    var a = false
}
