package unnamed;

import androidx.datastore.preferences.PreferencesProto;

/**
 * The ELM327 versions the command groups are counted by, each with the label the log shows
 * ("ELM327 v1.3a"). The name also stands for compiler-made outlines of hashCode, toString and
 * string-concatenation steps, and a preference value case's ordinal (the static helpers).
 */
public enum ValueCase {
    V10("v1.0"),
    V11("v1.1"),
    V12("v1.2"),
    V13("v1.3"),
    V13A("v1.3a"),
    V14("v1.4"),
    V14B("v1.4b"),
    V20("v2.0"),
    V21("v2.1"),
    V22("v2.2"),
    V23("v2.3");

    public final String label;

    ValueCase(String label) {
        this.label = label;
    }

    // One hashCode step for a long field.
    public static int mixHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // One hashCode step for a float field.
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // Last toString step: the float field, then the closing character.
    public static String m(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    // Same step as m, under the name other callers use.
    public static String finish(StringBuilder sb, float value, char end) {
        return m(sb, value, end);
    }

    // The ordinal of PreferencesProto.Value.ValueCase for a case number.
    public static int indexOf(int number) {
        return PreferencesProto.Value.ValueCase.forNumber(number).ordinal();
    }

    // Builds "<prefix><index><separator><size>" for an index message.
    public static String describe(int index, int size, String prefix, String separator) {
        return prefix + index + separator + size;
    }

    public static String join(String prefix, int value) {
        return prefix + value;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
