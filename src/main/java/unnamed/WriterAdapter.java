/*
 * Overrides only writeString: in lenient mode the base JsonComposer writes the string, otherwise
 * the text goes straight to the JsonTextWriter without super.writeString.
 */
package unnamed;

public final class WriterAdapter extends JsonComposer {
    public final boolean lenient;

    public WriterAdapter(JsonTextWriter writer, boolean lenient) {
        super(writer);
        this.lenient = lenient;
    }

    @Override
    public final void writeString(String str) {
        if (this.lenient) {
            super.writeString(str);
        } else {
            ((JsonTextWriter) this.writer).write(str);
        }
    }
}
