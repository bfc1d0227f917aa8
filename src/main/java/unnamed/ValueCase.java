package unnamed;

// Stands for R8's outlined string concatenations (prefix + number, prefix + number + suffix).

public enum ValueCase {
    ;

    public static String join(String prefix, int value) {
        return prefix + value;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
