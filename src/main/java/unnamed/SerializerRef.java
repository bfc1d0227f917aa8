/*
 * Adapts a library KSerializer to the app's Serializer interface. Decoding passes the decoder
 * straight through, encoding unwraps the holder's encoder, and the descriptor is wrapped once when
 * the object is built.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.internal.b;

/** A library KSerializer as a Serializer: reads, writes and describes through it. */
public class SerializerRef implements Serializer {

    private final KSerializer<Object> serializer;
    private final TypeDescriptor descriptor;

    @SuppressWarnings("unchecked")
    public SerializerRef(KSerializer<?> serializer) {
        // The cast lets serialize take any Object; a value of the wrong type fails only when the
        // library serializer uses it.
        this.serializer = (KSerializer<Object>) serializer;
        // Built once here, so getDescriptor returns the same DescriptorRef on every call.
        this.descriptor = new DescriptorRef(serializer.getDescriptor());
    }

    @Override
    public Object deserialize(DecoderInput decoder) {
        return serializer.deserialize(decoder);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(b encoder, Object value) {
        // The library serializer needs the raw encoder that the b holder carries, not the holder
        // itself.
        serializer.serialize(encoder.encoder, value);
    }
}
