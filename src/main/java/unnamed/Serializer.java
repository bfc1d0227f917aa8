package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The encoder parameter is the kotlinx JSON internal encoder type itself.
 */
public interface Serializer extends KSerializer<Object> {
    Object deserialize(DecoderInput decoder);

    TypeDescriptor getDescriptor();

    void serialize(kotlinx.serialization.json.internal.b encoder, Object obj);

    // The library reads through a Decoder: it goes on as a DecoderInput
    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(decoder instanceof DecoderInput ? (DecoderInput) decoder : new DecoderRef(decoder));
    }

    // The library writes through an Encoder: it goes on wrapped as the JSON encoder type
    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new kotlinx.serialization.json.internal.b(encoder), value);
    }
}
