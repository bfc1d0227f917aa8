/*
 * Wraps a StringSet builder from the DataStore preferences proto. newBuilder wraps an empty
 * builder in a ProtoBuilder, addAllStrings appends to it, and getStringsList reads back the
 * strings added so far.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;

// Stands for PreferencesProto.StringSet; it hands each call on to a real builder.
public final class StringSetProto {
    public final PreferencesProto.StringSet.Builder set;

    public StringSetProto(PreferencesProto.StringSet.Builder set) {
        this.set = set;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new StringSetProto(PreferencesProto.StringSet.newBuilder()));
    }

    public void addAllStrings(Iterable strings) {
        // Appends in iteration order; protobuf rejects a null element with a NullPointerException.
        set.addAllStrings(strings);
    }

    public ProtoStringList getStringsList() {
        return new ProtoStringList(set.getStringsList());
    }
}
