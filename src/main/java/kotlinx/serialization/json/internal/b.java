package kotlinx.serialization.json.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/** Stands for the JSON encoder: an Encoder, or the CompositeEncoder of a structure opened on it. */
public final class b {
    // The encoder a value is written to
    public final Encoder encoder;
    // The open structure, when this one came from a(); null at the top
    private final CompositeEncoder structure;

    public b(Encoder encoder) {
        this(encoder, null);
    }

    private b(Encoder encoder, CompositeEncoder structure) {
        this.encoder = encoder;
        this.structure = structure;
    }

    // Opens a structure: beginStructure
    public b a(SerialDescriptor descriptor) {
        return new b(encoder, encoder.beginStructure(descriptor));
    }

    // encodeStringElement of the open structure
    public void t(SerialDescriptor descriptor, int index, String value) {
        structure.encodeStringElement(descriptor, index, value);
    }

    // endStructure of the open structure
    public void u(SerialDescriptor descriptor) {
        structure.endStructure(descriptor);
    }
}
