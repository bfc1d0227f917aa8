package unnamed;

/**
 * The ELM327 versions the command groups are counted by, each with the label the log shows
 * ("ELM327 v1.3a").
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
}
