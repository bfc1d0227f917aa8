package unnamed;

/** Stands for an unidentified library value a lambda creates from a string. */
public class NamedValue {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }
}
