package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands for kotlinx.serialization.internal.LinkedHashMapSerializer (MapSerializer of a key and a value serializer). */
public final class DataStoreProperty {
    public final KSerializer<Map<Object, Object>> serializer;

    public DataStoreProperty(JsonConfig keySerializer, Serializer valueSerializer) {
        this.serializer = BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer);
    }
}
