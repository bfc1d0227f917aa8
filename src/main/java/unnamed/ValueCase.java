package unnamed;

import androidx.datastore.preferences.PreferencesProto;

// Stands for compiler-made helper steps: a preference value case's ordinal, and the last toString step.
public enum ValueCase {
    ;

    // The ordinal of PreferencesProto.Value.ValueCase for a case number.
    public static int indexOf(int number) {
        return PreferencesProto.Value.ValueCase.forNumber(number).ordinal();
    }

    // Last toString step: the float field, then the closing character.
    public static String finish(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
