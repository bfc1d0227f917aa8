package unnamed;

import kotlinx.serialization.json.internal.Composer;

/** Stands for kotlinx.serialization.json.internal.Composer: writeString is its printQuoted. */
public class JsonComposer extends Composer {

    public JsonComposer(JsonTextWriter writer) {
        super(writer);
    }

    // The library's quoted string goes through writeString, which a subclass may override
    @Override
    public void printQuoted(String value) {
        writeString(value);
    }

    public void writeString(String value) {
        super.printQuoted(value);
    }
}
