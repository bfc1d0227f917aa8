/*
 * An IOException that carries the cause of a failed protobuf parse, as PreferenceMap.parseFrom
 * throws it.
 */
package unnamed;

import java.io.IOException;

// Stands for protobuf's InvalidProtocolBufferException (androidx.datastore.preferences.protobuf).
public final class ProtoParseException extends IOException {
    public ProtoParseException(Throwable cause) {
        super(cause);
    }
}
