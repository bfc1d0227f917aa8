/*
 * Holds preference entries by name in insertion order and converts them to and from the DataStore
 * protobuf PreferenceMap. parseFrom reads the real message from a stream and keeps a builder of
 * each value; toProto builds every stored value into a new message, which the inherited size and
 * write methods then use. Both map accessors return the same live map, so edits through either
 * change what toProto writes next.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.datastore.preferences.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

// Stands for PreferencesProto.PreferenceMap: entries by name, handed on to the real message to write.
public final class PreferenceMap extends ProtoMessage {
    public final LinkedHashMap<String, PrefValue> entries = new LinkedHashMap<>();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceMap());
    }

    public static PreferenceMap parseFrom(InputStream stream) throws IOException {
        PreferencesProto.PreferenceMap parsed;
        try {
            parsed = PreferencesProto.PreferenceMap.parseFrom(stream);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes are rethrown as ProtoParseException with the library exception as
            // its cause; other IOExceptions from the stream pass through unchanged.
            throw new ProtoParseException(e);
        }
        PreferenceMap map = new PreferenceMap();
        for (Map.Entry<String, PreferencesProto.Value> entry : parsed.getPreferencesMap().entrySet()) {
            map.entries.put(entry.getKey(), new PrefValue(entry.getValue().toBuilder()));
        }
        return map;
    }

    public Map getPreferencesMap() {
        return entries;
    }

    public Map getMutablePreferencesMap() {
        return entries;
    }

    @Override
    public ProtoMessage newMutableInstance() {
        return new PreferenceMap();
    }

    // Builders here are ProtoBuilders (newBuilder), not the library's, so no method is served this way.
    @Override
    public Object dynamicMethod(int method) {
        throw new UnsupportedOperationException("dynamicMethod: served by the protobuf library");
    }

    @Override
    public MessageLite toProto() {
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, PrefValue> entry : entries.entrySet()) {
            // Each value's builder is built afresh on every call, so edits made to an entry after
            // one write show up in the next.
            builder.putPreferences(entry.getKey(), entry.getValue().value.build());
        }
        return builder.build();
    }
}
