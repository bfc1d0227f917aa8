// Stands for compiler-made outlines of data-class hashCode and toString steps.
package unnamed;

public final class DataClassOutlines {
    // One hashCode step: add the float's hash to the running hash, then scale it.
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // One hashCode step for an int field.
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    // Last toString step: the int field, then the closing character.
    public static String n(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    // Last toString step: the string field, then the closing character.
    public static String o(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
