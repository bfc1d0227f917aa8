package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

// Stands for the cast of a message to protobuf-lite's GeneratedMessageLite.ExtendableMessage.
public final class ExtendableCheck {
    // Throws ClassCastException unless the message can carry extensions.
    public static GeneratedMessageLite.ExtendableMessage require(Object message) {
        return (GeneratedMessageLite.ExtendableMessage) message;
    }
}
