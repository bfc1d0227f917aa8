package unnamed;

/**
 * The encoder parameter is the kotlinx JSON internal encoder type itself.
 */
public interface Serializer {
    Object deserialize(DecoderInput decoder);

    TypeDescriptor getDescriptor();

    void serialize(kotlinx.serialization.json.internal.b encoder, Object obj);
}
