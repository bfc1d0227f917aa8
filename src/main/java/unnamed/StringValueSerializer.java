/*
 * Wraps kotlinx.serialization's built-in String serializer. INSTANCE is the shared object, and the
 * package-private constructor keeps code outside the package from making more.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Stands for kotlinx.serialization.internal.StringSerializer. */
public class StringValueSerializer extends SerializerRef {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    StringValueSerializer() {
        super(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}
