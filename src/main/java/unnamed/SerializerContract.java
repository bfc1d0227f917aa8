package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

/** Stands for kotlinx.serialization.internal.GeneratedSerializer, the serializer the compiler plugin writes. */
public interface SerializerContract extends Serializer, GeneratedSerializer<Object> {
}
