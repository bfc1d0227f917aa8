/*
 * Wraps a mutable protobuf builder of one preference value, reading and writing each typed field
 * straight through it. newBuilder returns a ProtoBuilder around a fresh empty value, and
 * PreferenceMap keeps one of these per entry and builds them when the map is written. Each setter
 * writes the shared builder, so every holder of this object sees the change.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;

// Stands for PreferencesProto.Value; it hands each call on to a real builder.
public final class PrefValue {
    public final PreferencesProto.Value.Builder value;

    public PrefValue(PreferencesProto.Value.Builder value) {
        this.value = value;
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PrefValue(PreferencesProto.Value.newBuilder()));
    }

    /**
     * Reports which field of the value's oneof is set, as that field's protobuf number; getters of
     * the fields not set return their defaults.
     */
    public int getValueCaseNumber() {
        return value.getValueCase().getNumber();
    }

    public boolean getBoolean() {
        return value.getBoolean();
    }

    public float getFloat() {
        return value.getFloat();
    }

    public double getDouble() {
        return value.getDouble();
    }

    public int getInteger() {
        return value.getInteger();
    }

    public long getLong() {
        return value.getLong();
    }

    public String getString() {
        return value.getString();
    }

    /**
     * Copies the stored set into a new builder, so edits to the returned set do not reach this
     * value until setStringSet is called.
     */
    public StringSetProto getStringSet() {
        return new StringSetProto(value.getStringSet().toBuilder());
    }

    public ByteChunk getBytes() {
        return new ByteChunk(value.getBytes());
    }

    /**
     * Each setter selects its field of the oneof, so a later set of another type replaces the
     * earlier value.
     */
    public void setBoolean(boolean v) {
        value.setBoolean(v);
    }

    public void setFloat(float v) {
        value.setFloat(v);
    }

    public void setDouble(double v) {
        value.setDouble(v);
    }

    public void setInteger(int v) {
        value.setInteger(v);
    }

    public void setLong(long v) {
        value.setLong(v);
    }

    public void setString(String v) {
        value.setString(v);
    }

    public void setStringSet(StringSetProto v) {
        value.setStringSet(v.set);
    }

    public void setBytes(ByteChunk v) {
        value.setBytes(v.bytes);
    }
}
