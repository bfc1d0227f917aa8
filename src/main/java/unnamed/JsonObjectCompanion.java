// Stands for kotlinx.serialization.json.JsonObject.Companion; no member is called here.
package unnamed;

public final class JsonObjectCompanion {
}
