package unnamed;

/** The ECUs list's run action: what a row's "run" button calls with its entry. */
public interface ItemSink {
    void run(Message entry);
}
