package unnamed;

/** Stands for kotlinx.serialization.internal.StringSerializer, under the name the results store uses. */
public final class JsonConfig extends StringValueSerializer {
    public static final JsonConfig INSTANCE = new JsonConfig();

    private JsonConfig() {
    }
}
