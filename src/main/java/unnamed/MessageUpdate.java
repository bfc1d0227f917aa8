package unnamed;

/** The ECU configuration under edit, the one it started from, and whether it is still to be saved. */
public final class MessageUpdate {
    public final Message edited;
    public final Message original;
    public final boolean pending;

    public MessageUpdate(Message edited, Message original, boolean pending) {
        this.edited = edited;
        this.original = original;
        this.pending = pending;
    }
}
