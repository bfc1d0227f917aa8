package unnamed;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

// Stands for the when-mapping of PreferencesSerializer (value case ordinal to branch label; synthetic there).
public final class ValueCaseIndex {
    public static final int[] TABLE = new int[ValueCase.values().length];

    static {
        // The labels readPreferences switches on, one per value case
        TABLE[ValueCase.BOOLEAN.ordinal()] = 1;
        TABLE[ValueCase.FLOAT.ordinal()] = 2;
        TABLE[ValueCase.DOUBLE.ordinal()] = 3;
        TABLE[ValueCase.INTEGER.ordinal()] = 4;
        TABLE[ValueCase.LONG.ordinal()] = 5;
        TABLE[ValueCase.STRING.ordinal()] = 6;
        TABLE[ValueCase.STRING_SET.ordinal()] = 7;
        TABLE[ValueCase.BYTES.ordinal()] = 8;
        TABLE[ValueCase.VALUE_NOT_SET.ordinal()] = 9;
    }
}
