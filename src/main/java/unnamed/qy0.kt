// Stands for kotlinx.serialization.json.JsonBuilder: a is its ignoreUnknownKeys.
package unnamed

class qy0 {
    @JvmField
    var a = false
}
