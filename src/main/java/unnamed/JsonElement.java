// Stands for kotlinx.serialization.json.JsonElement (the base of JSON values).
package unnamed;

public abstract class JsonElement {
}
