package unnamed;

/** Stands for an unidentified library source a lambda forwards to. */
public interface NodeSource {
    Object produce();
}
